/*
 * Immutable event value recording that a node resumed, with a node reference, a numeric id and a
 * timestamp. Constructing it logs the node name. toProto fills an ErrorRecord with the id, name,
 * component and epoch-millisecond time, then stores it in a fresh SettingsBundle as timing.
 * Equality and hashing compare all three fields.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeResumed extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Instant timestamp;

    public ActivityNodeResumed(NodeRef nodeRef, long nodeId, Instant timestamp) {
        super();
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.timestamp = timestamp;
        // Logging happens only after the fields are set, because getNodeRef returns the nodeRef
        // field and that field would still be null earlier in the constructor.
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
        DefaultInstanceProvider recordBuilder = ErrorRecord.defaultInstance.createBuilder();
        // Whenever the builder's instance is not mutable, copyOnWriteInternal runs before the next
        // field is written.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long nodeId = this.nodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        ErrorRecord errorRecord = (ErrorRecord) recordTarget;
        // Here the bits run 1, 2, 4 and 8 for id, name, component and time, giving a status of 15.
        errorRecord.status |= 1;
        errorRecord.timestampMillis = nodeId;
        String nodeName = getNodeName();
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message2 = nameTarget = recordBuilder.instance;
        ErrorRecord errorRecord2 = (ErrorRecord) nameTarget;
        errorRecord2.status |= 2;
        errorRecord2.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        ErrorRecord errorRecord3 = (ErrorRecord) recordBuilder.instance;
        errorRecord3.status |= 4;
        errorRecord3.value = nodeComponent;
        // toEpochMilli throws ArithmeticException when the timestamp overflows a long of
        // milliseconds.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        ErrorRecord errorRecord4 = (ErrorRecord) recordBuilder.instance;
        errorRecord4.status |= 8;
        errorRecord4.durationMillis = toEpochMilli;
        ErrorRecord builtRecord = (ErrorRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // A null record throws NullPointerException at this point instead of being stored.
        builtRecord.getClass();
        settingsBundle.timing = builtRecord;
        // Bit 8192 marks timing as set, and it is the only bundle field this method writes.
        settingsBundle.count |= 8192;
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
        // Because the class is final, this instanceof test also excludes subclasses and null.
        if (!(other instanceof ActivityNodeResumed)) {
            return false;
        }
        ActivityNodeResumed that = (ActivityNodeResumed) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        // Returns nodeId unchanged as the delay.
        return this.nodeId;
    }

    @Override
    public int hashCode() {
        int result = nodeRef.hashCode();

        result = result * 31 + HashCodes.hashLong(nodeId);

        return result * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeResumed(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", timestamp=" + this.timestamp + ")";
    }

}
