/*
 * Value factory that KeepAliveManager memoizes to get the application context of the Context held
 * by an ExecutorSupplier.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

public final class ApplicationContextProvider implements ValueFactory {
    public final Supplier contextSupplier;

    public ApplicationContextProvider(Supplier contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object invoke() {
        Set set = KeepAliveManager.activeRequests;
        // The supplier must be an ExecutorSupplier whose context field holds a Context, or the
        // casts throw ClassCastException.
        return ((Context) ((ExecutorSupplier) contextSupplier).context).getApplicationContext();
    }
}
