/*
 * Immutable event value recording that a node's result was set. It carries a node reference, a
 * numeric id, a result object that may be null, and a timestamp, and it logs the node name when
 * built. toProto copies the id, name, component and time into a LayoutRecord and nests that record
 * in a fresh SettingsBundle as metadata. The result object takes part only in equals, hashCode and
 * toString.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeSetResult extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Object result;
    private final Instant timestamp;

    public ActivityNodeSetResult(NodeRef nodeRef, long nodeId, Object result, Instant timestamp) {
        super();
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.result = result;
        this.timestamp = timestamp;
        // This call is placed after every assignment so that getNodeRef already returns the
        // supplied reference.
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
        DefaultInstanceProvider recordBuilder = LayoutRecord.defaultInstance.createBuilder();
        // Every record write below is guarded, so a non-mutable instance is first replaced through
        // copyOnWriteInternal.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long nodeId = this.nodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        LayoutRecord layoutRecord = (LayoutRecord) recordTarget;
        // The writes set bits 1, 2, 8 and 4, giving a final status of 15. nodeId lands in
        // timestampMillis, the component in value, and the time in durationMillis.
        layoutRecord.status |= 1;
        layoutRecord.timestampMillis = nodeId;
        String nodeName = getNodeName();
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message2 = nameTarget = recordBuilder.instance;
        LayoutRecord layoutRecord2 = (LayoutRecord) nameTarget;
        layoutRecord2.status |= 2;
        layoutRecord2.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        LayoutRecord layoutRecord3 = (LayoutRecord) recordBuilder.instance;
        layoutRecord3.status |= 8;
        layoutRecord3.value = nodeComponent;
        // toEpochMilli throws ArithmeticException if the instant does not fit a long of
        // milliseconds.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        LayoutRecord layoutRecord4 = (LayoutRecord) recordBuilder.instance;
        layoutRecord4.status |= 4;
        layoutRecord4.durationMillis = toEpochMilli;
        LayoutRecord builtRecord = (LayoutRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // getClass() throws NullPointerException on a null record, so metadata is never assigned
        // null.
        builtRecord.getClass();
        settingsBundle.metadata = builtRecord;
        // Bit 64 marks metadata as present.
        settingsBundle.count |= 64;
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
        if (!(other instanceof ActivityNodeSetResult)) {
            return false;
        }
        ActivityNodeSetResult that = (ActivityNodeSetResult) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        // Two events whose results are both null pass this check.
        if (!Checks.areEqual(result, that.result)) {
            return false;
        }
        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        return this.nodeId;
    }

    @Override
    public int hashCode() {
        int result = nodeRef.hashCode();

        result = result * 31 + HashCodes.hashLong(nodeId);

        // A null result hashes as 0 rather than throwing.
        int resultHash = this.result == null ? 0 : this.result.hashCode();

        // The hash combines the reference, id, result hash and timestamp in that order with
        // multiplier 31.
        return (result * 31 + resultHash) * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeSetResult(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", result=" + this.result + ", timestamp=" + this.timestamp + ")";
    }

}
