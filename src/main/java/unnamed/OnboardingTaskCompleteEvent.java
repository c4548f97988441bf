/*
 * Node event recording that a node's task finished with a TaskResult; unlike the AbstractNodeEvent
 * subclasses, it stores the name and component directly and implements NodeEvent itself. The
 * constructor stamps the current time and an empty metadata list, then logs the name. toProto
 * packs the id, name, component, a success flag and the time into a TimestampedFlagMessage nested
 * in a SettingsBundle. getDelayMillis returns the node id used for de-duplication.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.time.Instant;

import java.util.List;

public final class OnboardingTaskCompleteEvent implements NodeEvent {
    private final String nodeName;
    private final String nodeComponent;
    private final long nodeId;
    private final TaskResult result;
    private final List metadata;
    private final Instant timestamp;

    public OnboardingTaskCompleteEvent(String nodeName, String nodeComponent, long nodeId, TaskResult result) {
        EmptyList metadata = EmptyList.INSTANCE;
        // Taken at construction, so two events built from identical arguments usually differ in
        // timestamp and are then unequal.
        Instant now = Instant.now();

        this.nodeName = nodeName;
        this.nodeComponent = nodeComponent;
        this.nodeId = nodeId;
        this.result = result;
        // Metadata is always Kotlin's shared EmptyList singleton; no constructor parameter sets
        // it.
        this.metadata = metadata;
        this.timestamp = now;
        // Logs the constructor argument after every field has been assigned.
        EventLogger.log(nodeName);
    }

    @Override
    public final String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public final String getNodeName() {
        return this.nodeName;
    }

    @Override
    public final Instant getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final SettingsBundle toProto() {
        DefaultInstanceProvider proto = SettingsBundle.defaultInstance.createBuilder();
        DefaultInstanceProvider flag = TimestampedFlagMessage.defaultInstance.createBuilder();
        // every write first makes sure the builder holds a mutable copy
        if (!flag.instance.isMutable()) {
            flag.copyOnWrite();
        }
        TimestampedFlagMessage message = (TimestampedFlagMessage) flag.instance;
        // Presence bits are set in this order: 1 id, 2 name, 4 component, 0x20 success flag, 0x40
        // time, giving count 0x67 (103) once all are written; bits 8 and 0x10 stay clear.
        message.count |= 1;
        message.durationMillis = this.nodeId;
        if (!flag.instance.isMutable()) {
            flag.copyOnWrite();
        }
        message = (TimestampedFlagMessage) flag.instance;
        message.count |= 2;
        message.name = this.nodeName;
        if (!flag.instance.isMutable()) {
            flag.copyOnWrite();
        }
        message = (TimestampedFlagMessage) flag.instance;
        message.count |= 4;
        message.description = this.nodeComponent;
        if (!flag.instance.isMutable()) {
            flag.copyOnWrite();
        }
        // Only a SuccessResult sets enabled to true; any other result, including null, gives
        // false.
        boolean succeeded = this.result instanceof SuccessResult;
        message = (TimestampedFlagMessage) flag.instance;
        message.count |= 0x20;
        message.enabled = succeeded;
        long timestampMillis = this.timestamp.toEpochMilli();
        if (!flag.instance.isMutable()) {
            flag.copyOnWrite();
        }
        message = (TimestampedFlagMessage) flag.instance;
        message.count |= 0x40;
        message.timestamp = timestampMillis;
        TimestampedFlagMessage built = (TimestampedFlagMessage) flag.build();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        SettingsBundle bundle = (SettingsBundle) proto.instance;
        // The finished inner message goes into the bundle's target field, marked present by bit
        // 0x20000 of the bundle's count.
        bundle.target = built;
        bundle.count |= 0x20000;
        return (SettingsBundle) proto.build();
    }

    @Override
    public final ComponentNodeKey asComponentNodeKey() {
        return new SimpleComponentNodeKey(this);
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override
    public final int compareTo(Object other) {
        return ObjectUtils.compareToObject(this, other);
    }

    @Override
    public final int compareTimestamp(Instant other) {
        return ObjectUtils.compareInstant(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares all six fields, so events for the same node with different results or
        // timestamps are unequal.
        if (!(other instanceof OnboardingTaskCompleteEvent)) return false;
        OnboardingTaskCompleteEvent that = (OnboardingTaskCompleteEvent) other;
        if (!Checks.equal(this.nodeName, that.nodeName)) return false;
        if (!Checks.equal(this.nodeComponent, that.nodeComponent)) return false;
        if (this.nodeId != that.nodeId) return false;
        if (!Checks.equal(this.result, that.result)) return false;
        if (!Checks.equal(this.metadata, that.metadata)) return false;
        if (!Checks.equal(this.timestamp, that.timestamp)) return false;
        return true;
    }

    @Override
    public final long getDelayMillis() {
        return this.nodeId;
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final String toLogString() {
        // Uses OnboardingHelper in the same way as AbstractNodeEvent, so both event families build
        // labels by the same route.
        return OnboardingHelper.getNodeLabel(this);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if nodeName, nodeComponent or result is null.
        int hash = this.nodeName.hashCode();
        hash = hash * 31 + this.nodeComponent.hashCode();
        hash = hash * 31 + Hashing.hash(this.nodeId);
        hash = hash * 31 + this.result.hashCode();
        // metadata is always the empty list, whose hash code is 1
        hash = hash * 31 + 1;
        return hash * 31 + this.timestamp.hashCode();
    }

    @Override
    public final String identity() {
        return ObjectUtils.keyToString(this);
    }

    @Override
    public final String toString() {
        return "OnboardingTaskCompleteEvent(nodeName=" + this.nodeName + ", nodeComponent=" + this.nodeComponent + ", nodeId=" + this.nodeId + ", result=" + this.result + ", metadata=" + this.metadata + ", timestamp=" + this.timestamp + ")";
    }
}
