/*
 * Wraps one component string as an onboarding node reference. Its package and class name are
 * worked out later by OnboardingSupplier instances, wrapped in MemoizingSupplier, that run
 * OnboardingHelper's parsers on this object. Equality and hash code depend only on the component
 * string. Persisting is delegated to PersistableAdapters and printing to OnboardingHelper.
 */
package unnamed;

import android.os.PersistableBundle;

public final class NodeComponentRef implements OnboardingComponentRef {

    public final String componentName;

    private final Provider2 packageNameLazy;

    public final Provider2 classNameLazy;

    public NodeComponentRef(String componentName) {
        this.componentName = componentName;
        // Kind 1 returns the text before the first slash, so "com.example/.Main" gives
        // "com.example".
        this.packageNameLazy = new MemoizingSupplier(new OnboardingSupplier(this, 1));
        // Kind 0 returns the class name after the slash; it throws IllegalStateException only when
        // read, not here.
        this.classNameLazy = new MemoizingSupplier(new OnboardingSupplier(this, 0));
    }

    @Override
    public final OnboardingComponentRef asComponentRef() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeComponentRef)) {
            return false;
        }
        NodeComponentRef other2 = (NodeComponentRef) other;
        // Compares only componentName, matching hashCode, so two refs with equal strings are
        // interchangeable as map keys.
        if (!Checks.areEqual(componentName, other2.componentName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getNodeComponent() {
        return componentName;
    }

    @Override
    public final String getNodePackage() {
        return (String) packageNameLazy.get();
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final int hashCode() {
        return componentName.hashCode();
    }

    @Override
    public final String identity() {
        throw null;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return PersistableAdapters.toPersistableBundle(this);
    }

    @Override
    public final String toString() {
        return OnboardingHelper.toComponentString(this);
    }
}
