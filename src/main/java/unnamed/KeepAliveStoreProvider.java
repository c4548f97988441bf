/*
 * Value factory that KeepAliveManager memoizes to build its change-flag source. It wraps the
 * ExecutorSupplier's Context in DefaultOnboardingChanges, using that context as is rather than its
 * application context.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

public final class KeepAliveStoreProvider implements ValueFactory {
    public final Supplier contextSupplier;

    public KeepAliveStoreProvider(Supplier contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object invoke() {
        Set set = KeepAliveManager.activeRequests;
        Context context = (Context) ((ExecutorSupplier) contextSupplier).context;
        return new DefaultOnboardingChanges(context);
    }
}
