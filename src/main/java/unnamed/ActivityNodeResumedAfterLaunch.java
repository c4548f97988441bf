/*
 * Immutable event value recording that a node resumed after a launch. It keeps two ids, a source
 * id and a node id, alongside the node reference and the timestamp. toProto writes both ids, the
 * name, the component and the time into an EventRecord, then nests it in a new SettingsBundle as
 * history. Construction logs the node name, and equality and hashing cover all four fields.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeResumedAfterLaunch extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long sourceNodeId;
    private final long nodeId;
    private final Instant timestamp;

    public ActivityNodeResumedAfterLaunch(NodeRef nodeRef, long sourceNodeId, long nodeId, Instant timestamp) {
        super();
        this.nodeRef = nodeRef;
        this.sourceNodeId = sourceNodeId;
        this.nodeId = nodeId;
        this.timestamp = timestamp;
        // The constructor logs only after nodeRef is stored, so getNodeRef does not return null
        // during the call.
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
        DefaultInstanceProvider recordBuilder = EventRecord.defaultInstance.createBuilder();
        // Each field write below is preceded by the same isMutable check, with copyOnWriteInternal
        // called on a frozen instance.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long sourceNodeId = this.sourceNodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        EventRecord eventRecord = (EventRecord) recordTarget;
        // sourceNodeId goes into timestampMillis under bit 1, and nodeId goes into durationMillis
        // under bit 2. The name, component and time then add bits 4, 16 and 8, so the final status
        // is 31.
        eventRecord.status |= 1;
        eventRecord.timestampMillis = sourceNodeId;
        long nodeId = this.nodeId;
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite idTarget;
        GeneratedMessageLite message2 = idTarget = recordBuilder.instance;
        EventRecord eventRecord2 = (EventRecord) idTarget;
        eventRecord2.status |= 2;
        eventRecord2.durationMillis = nodeId;
        String nodeName = getNodeName();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message3 = nameTarget = recordBuilder.instance;
        EventRecord eventRecord3 = (EventRecord) nameTarget;
        eventRecord3.status |= 4;
        eventRecord3.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message3.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        EventRecord eventRecord4 = (EventRecord) recordBuilder.instance;
        eventRecord4.status |= 16;
        eventRecord4.value = nodeComponent;
        // Instant.toEpochMilli can throw ArithmeticException for out-of-range instants, and that
        // time is then stored in sizeBytes.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        EventRecord eventRecord5 = (EventRecord) recordBuilder.instance;
        eventRecord5.status |= 8;
        eventRecord5.sizeBytes = toEpochMilli;
        EventRecord builtRecord = (EventRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // Throws NullPointerException on a null record before the history field is assigned.
        builtRecord.getClass();
        settingsBundle.history = builtRecord;
        // Bit 4096 flags history as present.
        settingsBundle.count |= 4096;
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
        if (!(other instanceof ActivityNodeResumedAfterLaunch)) {
            return false;
        }
        ActivityNodeResumedAfterLaunch that = (ActivityNodeResumedAfterLaunch) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        // Both ids must match. Swapping the source id and node id between two events makes them
        // unequal.
        if (sourceNodeId != that.sourceNodeId) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        // The delay is taken from nodeId, the value stored under bit 2, not from sourceNodeId.
        return this.nodeId;
    }

    @Override
    public int hashCode() {
        int result = nodeRef.hashCode();

        // The hash folds values in the order reference, source id, node id, timestamp, each step
        // multiplying by 31 with int wraparound.
        long sourceId = this.sourceNodeId;
        int result2 = result * 31 + HashCodes.hashLong(sourceId);

        long id = this.nodeId;
        return (result2 * 31 + HashCodes.hashLong(id)) * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeResumedAfterLaunch(nodeRef=" + this.nodeRef + ", sourceNodeId=" + this.sourceNodeId + ", nodeId=" + this.nodeId + ", timestamp=" + this.timestamp + ")";
    }

}
