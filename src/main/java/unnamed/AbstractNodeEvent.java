/*
 * Base for node events whose name and component come from a NodeRef that each subclass supplies
 * through getNodeRef. Its final methods send ordering, timestamp comparison, log label and
 * identity to ObjectUtils and OnboardingHelper, and wrap the event itself in NodeRefImpl or
 * SimpleComponentNodeKey. Subclasses add the reference, the timestamp, the delay value and
 * toProto.
 */
package unnamed;

import java.time.Instant;

public abstract class AbstractNodeEvent implements NodeEvent {
    /**
     * Must return a non-null reference, because getNodeComponent and getNodeName call into it
     * without a check.
     */
    protected abstract NodeRef getNodeRef();

    @Override
    public Instant getTimestamp() {
        throw null;
    }

    @Override
    public long getDelayMillis() {
        throw null;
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
    public final String getNodeComponent() {
        return getNodeRef().getNodeComponent();
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getNodeName() {
        return getNodeRef().getNodeName();
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final String toLogString() {
        return OnboardingHelper.getNodeLabel(this);
    }

    @Override
    public final String identity() {
        return ObjectUtils.keyToString(this);
    }

    @Override
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override
    public final ComponentNodeKey asComponentNodeKey() {
        return new SimpleComponentNodeKey(this);
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        throw null;
    }
}
