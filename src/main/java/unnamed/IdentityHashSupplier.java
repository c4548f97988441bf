/*
 * Supplies a new DiagnosisTask on every get call, built from the stored context and the target's
 * identity hash rather than its hashCode.
 */
package unnamed;

import java.util.function.Supplier;

public final class IdentityHashSupplier implements Supplier {
    public final OnboardingNode2 context;
    public final Object target;

    public IdentityHashSupplier(OnboardingNode2 context, Object target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object get() {
        int hash = System.identityHashCode(target);
        return new DiagnosisTask(context, hash);
    }
}
