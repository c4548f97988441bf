/*
 * Node event that holds a NodeRef, a node id, an untyped argument and a timestamp, and logs the
 * node name when it is built. toProto writes the id, name, component and epoch-millisecond time
 * into a TimedNamedMessage stored in the bundle's reason field. The argument takes part in equals,
 * hashCode and toString but is not serialized.
 */
package unnamed;

import java.time.Instant;

public final class PendingContractPreparedForActivity extends AbstractNodeEvent {
    private final NodeRef nodeRef;
    private final long nodeId;
    private final Object argument;
    private final Instant timestamp;

    public PendingContractPreparedForActivity(NodeRef nodeRef, long nodeId, Object argument, Instant timestamp) {
        this.nodeRef = nodeRef;
        this.nodeId = nodeId;
        this.argument = argument;
        this.timestamp = timestamp;
        // Must follow the field assignments, because getNodeName goes through nodeRef.
        EventLogger.log(getNodeName());
    }

    @Override
    protected final NodeRef getNodeRef() {
        return this.nodeRef;
    }

    @Override
    public final SettingsBundle toProto() {
        DefaultInstanceProvider proto = SettingsBundle.defaultInstance.createBuilder();
        DefaultInstanceProvider info = TimedNamedMessage.defaultInstance.createBuilder();
        // every write first makes sure the builder holds a mutable copy
        if (!info.instance.isMutable()) {
            info.copyOnWrite();
        }
        TimedNamedMessage message = (TimedNamedMessage) info.instance;
        // Presence bits 1 id, 2 name, 4 component and 8 time give count 15 once all four are set.
        message.count |= 1;
        message.durationMillis = this.nodeId;
        // Name and component are read through the NodeRef on each call, not cached on the event.
        String nodeName = getNodeName();
        if (!info.instance.isMutable()) {
            info.copyOnWrite();
        }
        message = (TimedNamedMessage) info.instance;
        message.count |= 2;
        message.name = nodeName;
        String nodeComponent = getNodeComponent();
        if (!info.instance.isMutable()) {
            info.copyOnWrite();
        }
        message = (TimedNamedMessage) info.instance;
        message.count |= 4;
        message.description = nodeComponent;
        // Converts to epoch milliseconds and drops sub-millisecond digits; an Instant 1.5 seconds
        // after the epoch becomes 1500.
        long timestampMillis = this.timestamp.toEpochMilli();
        if (!info.instance.isMutable()) {
            info.copyOnWrite();
        }
        message = (TimedNamedMessage) info.instance;
        message.count |= 8;
        message.timestamp = timestampMillis;
        // The inner message is complete before the outer builder is touched; it is then stored in
        // reason, with bundle bit 0x4000 marking it present.
        TimedNamedMessage built = (TimedNamedMessage) info.build();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        SettingsBundle bundle = (SettingsBundle) proto.instance;
        bundle.reason = built;
        bundle.count |= 0x4000;
        return (SettingsBundle) proto.build();
    }

    @Override
    public final Instant getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingContractPreparedForActivity)) return false;
        PendingContractPreparedForActivity that = (PendingContractPreparedForActivity) other;
        if (!Checks.equal(this.nodeRef, that.nodeRef)) return false;
        if (this.nodeId != that.nodeId) return false;
        if (!Checks.equal(this.argument, that.argument)) return false;
        if (!Checks.equal(this.timestamp, that.timestamp)) return false;
        return true;
    }

    @Override
    public final long getDelayMillis() {
        // Returns the node id, which DeduplicatingListener compares between successive events.
        return this.nodeId;
    }

    @Override
    public final int hashCode() {
        int hash = this.nodeRef.hashCode();
        hash = hash * 31 + Hashing.hash(this.nodeId);
        // A null argument is allowed here and hashes as 0, but nodeRef and timestamp must be
        // non-null.
        hash = hash * 31 + (this.argument == null ? 0 : this.argument.hashCode());
        return hash * 31 + this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingContractPreparedForActivity(nodeRef=" + this.nodeRef + ", nodeId=" + this.nodeId + ", argument=" + this.argument + ", timestamp=" + this.timestamp + ")";
    }
}
