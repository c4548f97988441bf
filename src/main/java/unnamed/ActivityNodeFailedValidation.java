/*
 * Immutable event value recording that a node failed validation. It holds the node reference, a
 * numeric id, the thrown exception, intent data and the moment the failure happened, and logs the
 * node name once when it is built. toProto copies the id, name, component and time into a
 * ProfileRecord and nests that record in a fresh SettingsBundle as its footer. The exception and
 * intent are not written to that record, but they do take part in equality, hashing and toString.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeFailedValidation extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Throwable exception;
    private final IntentData intent;
    private final Instant timestamp;

    public ActivityNodeFailedValidation(NodeRef nodeRef, long nodeId, Throwable exception, IntentData intent, Instant timestamp) {
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.exception = exception;
        this.intent = intent;
        this.timestamp = timestamp;
        // The name is logged after every field is assigned, so getNodeRef below already returns
        // the given reference here rather than null.
        EventLogger.log(getNodeName());
    }

    @Override
    protected NodeRef getNodeRef() {
        return nodeRef;
    }

    @Override
    public SettingsBundle toProto() {
        // Each field write also sets its presence bit in the status mask.
        DefaultInstanceProvider settingsBuilder = SettingsBundle.defaultInstance.createBuilder();
        DefaultInstanceProvider recordBuilder = ProfileRecord.defaultInstance.createBuilder();
        // Before each field write below, the builder's instance is checked, and
        // copyOnWriteInternal is called first whenever it is not mutable.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long nodeId = this.nodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        ProfileRecord profileRecord = (ProfileRecord) recordTarget;
        // After all four writes the status mask is 1 | 2 | 16 | 8 = 27. nodeId is stored in
        // timestampMillis and the event time in durationMillis.
        profileRecord.status |= 1;
        profileRecord.timestampMillis = nodeId;
        String nodeName = getNodeName();
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message2 = nameTarget = recordBuilder.instance;
        ProfileRecord profileRecord2 = (ProfileRecord) nameTarget;
        profileRecord2.status |= 2;
        profileRecord2.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        ProfileRecord profileRecord3 = (ProfileRecord) recordBuilder.instance;
        profileRecord3.status |= 16;
        profileRecord3.value = nodeComponent;
        // Instant.toEpochMilli throws ArithmeticException when the instant is too far from the
        // epoch to fit in a long of milliseconds.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        ProfileRecord profileRecord4 = (ProfileRecord) recordBuilder.instance;
        profileRecord4.status |= 8;
        profileRecord4.durationMillis = toEpochMilli;
        ProfileRecord builtRecord = (ProfileRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // getClass() throws NullPointerException on a null record, so the footer can never be set
        // to null.
        builtRecord.getClass();
        settingsBundle.footer = builtRecord;
        // Bit 8 marks the footer as present, and this method writes no other bundle field.
        settingsBundle.count |= 8;
        GeneratedMessageLite settingsMessage = settingsBuilder.build();
        settingsMessage.getClass();
        return (SettingsBundle) settingsMessage;
    }

    @Override
    public Instant getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check also rejects null, and because the class is final only another
        // ActivityNodeFailedValidation can match.
        if (!(other instanceof ActivityNodeFailedValidation)) {
            return false;
        }
        ActivityNodeFailedValidation that = (ActivityNodeFailedValidation) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        if (!Checks.areEqual(exception, that.exception)) {
            return false;
        }
        if (!Checks.areEqual(intent, that.intent)) {
            return false;
        }

        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        // Returns the same nodeId value that toProto stores under status bit 1.
        return this.nodeId;
    }

    @Override
    public int hashCode() {
        int result = nodeRef.hashCode();

        result = result * 31 + HashCodes.hashLong(nodeId);

        result = result * 31 + exception.hashCode();

        result = result * 31 + intent.hashCode();

        return result * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeFailedValidation(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", exception=" + this.exception + ", intent=" + this.intent + ", timestamp=" + this.timestamp + ")";
    }

}
