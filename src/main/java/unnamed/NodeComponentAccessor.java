/*
 * Bound property reference that returns component() from the OnboardingNode it was built with. The
 * receiver is cast on each get, and OnboardingTaskContract wraps it in a supplier.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import com.android.onboarding.contracts.annotations.OnboardingNode;

final class NodeComponentAccessor extends PropertyReference0Impl {
    public NodeComponentAccessor(Object node) {
        super(node, OnboardingNode.class, "component", "component()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get() {
        return ((OnboardingNode)this.receiver).component();
    }
}
