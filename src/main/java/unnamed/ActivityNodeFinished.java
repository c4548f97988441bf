/*
 * Immutable event value recording that a node finished, made of a node reference, a numeric id and
 * a timestamp. Its name is logged once on construction. toProto packs the id, node name, node
 * component and epoch-millisecond time into a UsageRecord and places it in a new SettingsBundle as
 * the attributes field. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeFinished extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Instant timestamp;

    public ActivityNodeFinished(NodeRef nodeRef, long nodeId, Instant timestamp) {
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.timestamp = timestamp;
        // This runs last in the constructor, after nodeRef is assigned, so the overridden
        // getNodeRef no longer returns null.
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
        DefaultInstanceProvider recordBuilder = UsageRecord.defaultInstance.createBuilder();
        // Each write into the record is preceded by a mutability check that calls
        // copyOnWriteInternal on a frozen instance.
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        long nodeId = this.nodeId;
        GeneratedMessageLite recordTarget;
        GeneratedMessageLite message = recordTarget = recordBuilder.instance;
        UsageRecord usageRecord = (UsageRecord) recordTarget;
        // The four writes set bits 1, 2, 8 and 4, so the final status is 15. Note that the
        // component goes under bit 8 and the time under bit 4.
        usageRecord.status |= 1;
        usageRecord.timestampMillis = nodeId;
        String nodeName = getNodeName();
        if (!message.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite nameTarget;
        GeneratedMessageLite message2 = nameTarget = recordBuilder.instance;
        UsageRecord usageRecord2 = (UsageRecord) nameTarget;
        usageRecord2.status |= 2;
        usageRecord2.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!message2.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        UsageRecord usageRecord3 = (UsageRecord) recordBuilder.instance;
        usageRecord3.status |= 8;
        usageRecord3.value = nodeComponent;
        // If the Instant cannot be expressed as a long count of milliseconds, toEpochMilli throws
        // ArithmeticException and no bundle is returned.
        long toEpochMilli = timestamp.toEpochMilli();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        UsageRecord usageRecord4 = (UsageRecord) recordBuilder.instance;
        usageRecord4.status |= 4;
        usageRecord4.durationMillis = toEpochMilli;
        UsageRecord builtRecord = (UsageRecord) recordBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWriteInternal();
        }
        SettingsBundle settingsBundle = (SettingsBundle) settingsBuilder.instance;
        // This getClass() call fails fast with NullPointerException before a null record could be
        // stored in the bundle.
        builtRecord.getClass();
        settingsBundle.attributes = builtRecord;
        // Bit 2048 flags the attributes field as set.
        settingsBundle.count |= 2048;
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
        if (!(other instanceof ActivityNodeFinished)) {
            return false;
        }
        ActivityNodeFinished that = (ActivityNodeFinished) other;
        if (!Checks.areEqual(nodeRef, that.nodeRef)) {
            return false;
        }
        if (nodeId != that.nodeId) {
            return false;
        }
        // Two events are equal only when the reference, the id and the timestamp all match.
        return Checks.areEqual(timestamp, that.timestamp);
    }

    @Override
    public long getDelayMillis() {
        // The delay reported here is simply the nodeId value.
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
        return "ActivityNodeFinished(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", timestamp=" + this.timestamp + ")";
    }

}
