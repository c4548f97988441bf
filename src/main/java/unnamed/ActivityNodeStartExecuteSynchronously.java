/*
 * Immutable event value recording the start of a synchronous execution on a node. It holds a node
 * reference, a source id, a node id, an argument that may be null, and a timestamp. The base class
 * differs from the sibling events here. toProto packs both ids, the name, the component and the
 * time into a SyncRecord and places it in a new SettingsBundle as payload. The argument is not
 * written to that record, but it is part of equality, hashing and toString.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeStartExecuteSynchronously extends AbstractTypedNodeEvent {
    private final NodeRef nodeRef;
    private final long sourceNodeId;
    private final long nodeId;
    private final Object argument;
    private final Instant timestamp;

    public ActivityNodeStartExecuteSynchronously(NodeRef nodeRef, long sourceNodeId, long nodeId, Object argument, Instant timestamp) {
        super();
        this.nodeRef = nodeRef;
        this.sourceNodeId = sourceNodeId;
        this.nodeId = nodeId;
        this.argument = argument;
        this.timestamp = timestamp;
        // The node name is logged after all five fields are set, so getNodeRef returns the stored
        // reference here.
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
        DefaultInstanceProvider recordBuilder = SyncRecord.defaultInstance.createBuilder();
        // The builder's instance is checked before each write, and copyOnWriteInternal is called
        // whenever it is not mutable.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long sourceNodeId = this.sourceNodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        SyncRecord syncRecord = (SyncRecord) recordTarget;
        // The five writes set bits 1, 2, 4, 16 and 8, for a status of 31. The source id goes in
        // timestampMillis, the node id in durationMillis, and the time in sizeBytes.
        syncRecord.status |= 1;
        syncRecord.timestampMillis = sourceNodeId;
        long nodeId = this.nodeId;
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite idTarget;
        GeneratedMessageLite message2 = idTarget = recordBuilder.instance;
        SyncRecord syncRecord2 = (SyncRecord) idTarget;
        syncRecord2.status |= 2;
        syncRecord2.durationMillis = nodeId;
        String nodeName = getNodeName();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message3 = nameTarget = recordBuilder.instance;
        SyncRecord syncRecord3 = (SyncRecord) nameTarget;
        syncRecord3.status |= 4;
        syncRecord3.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message3.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        SyncRecord syncRecord4 = (SyncRecord) recordBuilder.instance;
        syncRecord4.status |= 16;
        syncRecord4.value = nodeComponent;
        // toEpochMilli throws ArithmeticException for an instant outside the long-millisecond
        // range, which stops the conversion.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        SyncRecord syncRecord5 = (SyncRecord) recordBuilder.instance;
        syncRecord5.status |= 8;
        syncRecord5.sizeBytes = toEpochMilli;
        SyncRecord builtRecord = (SyncRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // A null record throws NullPointerException here, before payload is assigned.
        builtRecord.getClass();
        settingsBundle.payload = builtRecord;
        // Bit 512 flags payload as set, and no other bundle field is touched by this method.
        settingsBundle.count |= 512;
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
        if (!(other instanceof ActivityNodeStartExecuteSynchronously)) {
            return false;
        }
        ActivityNodeStartExecuteSynchronously that = (ActivityNodeStartExecuteSynchronously) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        // The source id and the node id are compared separately, so each must match on its own.
        if (sourceNodeId != that.sourceNodeId) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        // A null argument equals only another null argument.
        if (!Checks.areEqual(argument, that.argument)) {
            return false;
        }
        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        // The delay value is nodeId, not sourceNodeId.
        return this.nodeId;
    }

    @Override
    public int hashCode() {
        int result = nodeRef.hashCode();

        // The argument hash is computed early, using 0 for a null argument, but it is folded in
        // after both ids.
        int argumentHash = this.argument == null ? 0 : this.argument.hashCode();

        long sourceId = this.sourceNodeId;
        // The fold order is reference, source id, node id, argument, and then timestamp at the
        // return, each step multiplying by 31 with int wraparound.
        int result2 = ((result * 31 + HashCodes.hashLong(sourceId)) * 31 + HashCodes.hashLong(this.nodeId)) * 31 + argumentHash;

        return (result2 * 31) + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityNodeStartExecuteSynchronously(nodeRef=" + this.nodeRef + ", sourceNodeId=" + this.sourceNodeId + ", nodeId=" + this.nodeId + ", argument=" + this.argument + ", timestamp=" + this.timestamp + ")";
    }

}
