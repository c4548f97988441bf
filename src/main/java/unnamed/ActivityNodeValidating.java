/*
 * Node event that carries a NodeRef, a numeric node id, intent data and a timestamp, and logs the
 * node name when it is built. toProto packs the id, name, component and epoch-millisecond time
 * into a StatRecord nested in a SettingsBundle. getDelayMillis returns the node id, which is the
 * value DeduplicatingListener compares. Equality and hashing cover all four fields.
 */
package unnamed;

import java.time.Instant;

public final class ActivityNodeValidating extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final IntentData intent;
    private final Instant timestamp;

    public ActivityNodeValidating(NodeRef nodeRef, long nodeId, IntentData intent, Instant timestamp) {
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.intent = intent;
        this.timestamp = timestamp;
        // Runs after all fields are set, since getNodeName reads nodeRef through getNodeRef;
        // called earlier, it would dereference a null reference.
        EventLogger.log(getNodeName());
    }

    @Override
    protected final NodeRef getNodeRef() {
        return this.nodeRef;
    }

    @Override
    public final SettingsBundle toProto() {
        DefaultInstanceProvider proto = SettingsBundle.defaultInstance.createBuilder();
        DefaultInstanceProvider stat = StatRecord.defaultInstance.createBuilder();
        // every write first makes sure the builder holds a mutable copy
        if (!stat.instance.isMutable()) {
            stat.copyOnWrite();
        }
        StatRecord record = (StatRecord) stat.instance;
        // Each write ORs a presence bit into status: 1 for the id, 2 for the name, 8 for the
        // component and 4 for the time, so a complete record has status 15.
        record.status |= 1;
        record.timestampMillis = this.nodeId;
        String nodeName = getNodeName();
        if (!stat.instance.isMutable()) {
            stat.copyOnWrite();
        }
        record = (StatRecord) stat.instance;
        record.status |= 2;
        record.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!stat.instance.isMutable()) {
            stat.copyOnWrite();
        }
        record = (StatRecord) stat.instance;
        record.status |= 8;
        record.value = nodeComponent;
        // An Instant one second after the epoch gives 1000 here.
        long timestampMillis = this.timestamp.toEpochMilli();
        if (!stat.instance.isMutable()) {
            stat.copyOnWrite();
        }
        record = (StatRecord) stat.instance;
        record.status |= 4;
        record.durationMillis = timestampMillis;
        // The record is finished before the outer builder is touched; the bundle then stores it in
        // body and sets bit 4 of its count to mark it present.
        StatRecord built = (StatRecord) stat.build();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        SettingsBundle bundle = (SettingsBundle) proto.instance;
        bundle.body = built;
        bundle.count |= 4;
        return (SettingsBundle) proto.build();
    }

    @Override
    public final Instant getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityNodeValidating)) return false;
        ActivityNodeValidating that = (ActivityNodeValidating) other;
        if (!Checks.equal(this.nodeRef, that.nodeRef)) return false;
        if (this.nodeId != that.nodeId) return false;
        if (!Checks.equal(this.intent, that.intent)) return false;
        if (!Checks.equal(this.timestamp, that.timestamp)) return false;
        return true;
    }

    @Override
    public final long getDelayMillis() {
        return this.nodeId;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if nodeRef, intent or timestamp is null.
        int hash = this.nodeRef.hashCode();
        hash = hash * 31 + Hashing.hash(this.nodeId);
        hash = hash * 31 + this.intent.hashCode();
        return hash * 31 + this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivityNodeValidating(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", intent=" + this.intent + ", timestamp=" + this.timestamp + ")";
    }
}
