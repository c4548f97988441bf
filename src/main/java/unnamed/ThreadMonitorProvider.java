/*
 * Builds a new ThreadMonitor on each get() from four providers. The first two are cast to
 * DelegateFactory and ImmediateProvider and read directly rather than through get(), so other
 * provider types fail with ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class ThreadMonitorProvider implements DelegateProvider {
    private final Provider contextProvider;
    private final Provider clockProvider;
    private final Provider executorProvider;
    private final Provider setProvider;

    public ThreadMonitorProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.executorProvider = provider3;
        this.setProvider = provider4;
    }

    @Override
    public final ThreadMonitor get() {
        return new ThreadMonitor((BindingSource) ((DelegateFactory) this.contextProvider).instance, ((ImmediateProvider) this.clockProvider).toFuture(), (BackgroundExecutor2) this.executorProvider.get(), (Set) this.setProvider.get());
    }
}
