/*
 * Offers two shared executor sources, one posting to a Handler on the main looper and one for
 * background work. Each get call returns whatever its supplier yields, cast to Executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ExecutorProvider {
    public static final ExecutorProvider BACKGROUND;
    public static final ExecutorProvider MAIN;
    private final Supplier supplier;

    static {
        Handler handler = new Handler(Looper.getMainLooper());
        MAIN = new ExecutorProvider(new ExecutorSupplier(new HandlerExecutorFactory(handler, 2), 2));
        BACKGROUND = new ExecutorProvider(new DefaultExecutorSupplier(2));
        WizardUtils.toListeningExecutorService(Executors.newSingleThreadExecutor());
    }

    private ExecutorProvider(Supplier supplier) {
        this.supplier = supplier;
    }

    public final Executor get() {
        return (Executor) this.supplier.get();
    }
}
