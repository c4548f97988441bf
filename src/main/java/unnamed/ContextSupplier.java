/*
 * Supplies a fresh DefaultOnboardingChanges on each get(), built from the context field of the
 * wrapped supplier, which must be an ExecutorSupplier or the cast throws.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class ContextSupplier implements Supplier {
    public final Supplier supplier;

    public ContextSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = OtmServiceBinder.VERSION;
        return new DefaultOnboardingChanges((Context) ((ExecutorSupplier) this.supplier).context);
    }
}
