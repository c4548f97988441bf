/*
 * Immutable event value recording that a result reached a node. It carries a node reference, a
 * numeric id, an arbitrary result object that may be null, and a timestamp, and it logs the node
 * name when created. toProto builds a TraceRecord from the id, name, component and time, then
 * wraps it in a new SettingsBundle under options. The result object appears only in equals,
 * hashCode and toString, and it is handled there so that null is allowed.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeResultReceived extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Object result;
    private final Instant timestamp;

    public ActivityNodeResultReceived(NodeRef nodeRef, long nodeId, Object result, Instant timestamp) {
        super();
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.result = result;
        this.timestamp = timestamp;
        // Field assignment finishes before this call, so getNodeRef sees the stored reference.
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
        DefaultInstanceProvider recordBuilder = TraceRecord.defaultInstance.createBuilder();
        // The mutability guard repeats before every record write, so each write lands in an
        // instance that copyOnWriteInternal has made writable.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long nodeId = this.nodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        TraceRecord traceRecord = (TraceRecord) recordTarget;
        // Bits 1, 2, 8 and 4 are set in turn, for a status of 15. Bit 1 carries nodeId in
        // timestampMillis, and bit 4 carries the event time in durationMillis.
        traceRecord.status |= 1;
        traceRecord.timestampMillis = nodeId;
        String nodeName = getNodeName();
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message2 = nameTarget = recordBuilder.instance;
        TraceRecord traceRecord2 = (TraceRecord) nameTarget;
        traceRecord2.status |= 2;
        traceRecord2.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        TraceRecord traceRecord3 = (TraceRecord) recordBuilder.instance;
        traceRecord3.status |= 8;
        traceRecord3.value = nodeComponent;
        // toEpochMilli throws ArithmeticException for instants beyond the range of a long in
        // milliseconds.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        TraceRecord traceRecord4 = (TraceRecord) recordBuilder.instance;
        traceRecord4.status |= 4;
        traceRecord4.durationMillis = toEpochMilli;
        TraceRecord builtRecord = (TraceRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // If the built record were null, this call would throw NullPointerException before the
        // options field is assigned.
        builtRecord.getClass();
        settingsBundle.options = builtRecord;
        // Bit 256 records that options is present.
        settingsBundle.count |= 256;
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
        if (!(other instanceof ActivityNodeResultReceived)) {
            return false;
        }
        ActivityNodeResultReceived that = (ActivityNodeResultReceived) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        // A null result matches only another null result when compared through Checks.areEqual.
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

        // A null result contributes 0 to the hash, so events with no result can still be hashed.
        int resultHash = this.result == null ? 0 : this.result.hashCode();

        // The hash folds four values with multiplier 31 in the order reference, id, result,
        // timestamp, and int overflow simply wraps.
        return (result * 31 + resultHash) * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeResultReceived(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", result=" + this.result + ", timestamp=" + this.timestamp + ")";
    }

}
