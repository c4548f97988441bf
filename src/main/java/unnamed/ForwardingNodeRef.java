/*
 * Node info that forwards node key, delay, node reference, component, name and identity queries to
 * a wrapped ComponentNodeInfo. It also exposes primary, secondary and change-checker sources as
 * public final fields for callers that need them directly. Each forwarded value is fetched from
 * the delegate on every call rather than stored here.
 */
package unnamed;

public final class ForwardingNodeRef implements ComponentNodeInfo {
    private final ComponentNodeInfo delegate;
    public final PrimarySource primary;
    public final SecondarySource secondary;
    public final ChangeChecker details;

    public ForwardingNodeRef(ComponentNodeInfo delegate,
                                PrimarySource primary,
                                SecondarySource secondary,
                                ChangeChecker details,
                                OnboardingClient client
    ) {
        // The checks run before any field is assigned, so a rejected call never yields a partly
        // built object.
        if (delegate == null) throw new NullPointerException();
        if (primary == null) throw new NullPointerException();
        if (secondary == null) throw new NullPointerException();

        this.delegate = delegate;
        this.primary = primary;
        this.secondary = secondary;
        // details is not null-checked, so it may be null and readers of the field must allow for
        // that.
        this.details = details;
    }

    @Override
    public ComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public ComponentNodeKey asComponentNodeKey() {
        return delegate.asComponentNodeKey();
    }

    @Override
    public long getDelayMillis() {
        return delegate.getDelayMillis();
    }

    @Override
    public NodeRef asNodeRef() {
        return delegate.asNodeRef();
    }

    @Override
    public String getNodeComponent() {
        return delegate.getNodeComponent();
    }

    @Override
    public String getNodeName() {
        return delegate.getNodeName();
    }

    @Override
    public String getNodePackage() {
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    @Override
    public String identity() {
        return delegate.identity();
    }
}
