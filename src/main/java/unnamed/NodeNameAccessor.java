/*
 * Bound property reference whose get returns name() of the OnboardingNode it was built with,
 * casting the stored receiver on every call.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import com.android.onboarding.contracts.annotations.OnboardingNode;

final class NodeNameAccessor extends PropertyReference0Impl {
    public NodeNameAccessor(Object node) {
        super(node, OnboardingNode.class, "name", "name()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get() {

        return ((OnboardingNode)this.receiver).name();

    }
}
