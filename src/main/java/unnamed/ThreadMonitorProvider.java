package unnamed;

import java.util.Set;

/**
 * Builds a new ThreadMonitor on every get call.
 */
public final class ThreadMonitorProvider implements DelegateProvider {
    private final InstanceProvider contextProvider;
    private final InstanceProvider clockProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider setProvider;

    public ThreadMonitorProvider(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4) {
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.executorProvider = provider3;
        this.setProvider = provider4;
    }

    @Override
    public final ThreadMonitor get() {
        // The first two providers are cast to concrete holder types, so passing any other provider
        // type fails with ClassCastException.
        return new ThreadMonitor((BindingSource) ((InstanceHolder) this.contextProvider).instance, ((ImmediateProvider) this.clockProvider).provide(), (BackgroundExecutor2) this.executorProvider.get(), (Set) this.setProvider.get());
    }
}
