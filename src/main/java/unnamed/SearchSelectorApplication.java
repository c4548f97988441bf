/*
 * Application subclass that records startup timestamps and decides once per process whether helper
 * processes skip startup work. It then runs the registered startup tasks by phase and starts the
 * Primes monitor. It relies on ComponentApplication.onCreate, reached through super.onCreate(), to
 * fill settings and primesConfig before they are read. Subclasses supply the Primes config through
 * getComponentFactory, which ConfigSupplier mode 1 calls.
 */
package unnamed;

import android.content.Context;

public abstract class SearchSelectorApplication extends ComponentApplication implements WorkConfigProvider {
    public static final int VERSION;
    private static final Logger2 LOG;
    StartupRegistry settings;
    MapWorkerFactory primesConfig;

    static {
        VERSION = 0;
        LOG = new Logger2(SearchSelectorApplication.class);
        final StartupTimes startupTimes = StartupTimes.INSTANCE;
        // Records the class-load time only if no earlier load has set it.
        if (startupTimes.classLoadedTime == null) {
            startupTimes.classLoadedTime = Timestamp.now();
        }
    }

    /**
     * Called lazily by ConfigSupplier mode 1 while the Primes options are resolved in onCreate.
     */
    protected abstract PrimesApplicationConfig getComponentFactory();

    @Override
    public final WorkConfig buildWorkConfig() {
        final WorkConfigBuilder builder = new WorkConfigBuilder();
        final MapWorkerFactory primesConfig = this.primesConfig;
        // Null check: throws if onCreate has not yet stored the worker factory.
        primesConfig.getClass();
        builder.workerFactory = primesConfig;
        // Job ids for the work configuration are bounded by this range, from one billion up to
        // 1999999999.
        builder.minJobId = 1000000000;
        builder.maxJobId = 1999999999;
        return new WorkConfig(builder);
    }

    @Override
    public final void onCreate() {
        // Helper processes (isolated or with one of these name suffixes) skip the startup work below.
        if (FlagListener.skipInit == null) {
            boolean skip = true;
            if (!android.os.Process.isIsolated()) {
                String suffix = FlagListener.processSuffix;
                if (suffix == null) {
                    final String processName = FlagListener.getProcessName();
                    if (processName == null) {
                        suffix = null;
                    }
                    else {
                        // Example: a process name ending in ':train' gives the suffix ':train',
                        // and skip stays true. A name with no colon gives the empty suffix,
                        // reaches default and sets skip to false. A null process name also sets
                        // skip to false.
                        final int index = processName.indexOf(':');
                        if (index == -1) {
                            FlagListener.processSuffix = "";
                        }
                        else {
                            FlagListener.processSuffix = processName.substring(index);
                        }
                        suffix = FlagListener.processSuffix;
                    }
                }
                if (suffix != null) {
                    switch (suffix) {
                        case ":primes_lifeboat":
                            break;
                        case ":learning_bg":
                            break;
                        case ":train":
                            break;
                        case ":leakcanary":
                            break;
                        default:
                            // Any suffix beginning with ':privileged_process', such as
                            // ':privileged_process3', is handled like the listed helper processes.
                            if (suffix.startsWith(":privileged_process")) {
                                break;
                            }
                            skip = false;
                            break;
                    }
                }
                else {
                    skip = false;
                }
            }
            FlagListener.skipInit = skip;
        }
        if (FlagListener.skipInit) {
            // Skipped processes still run super.onCreate, so the component-backed fields are
            // filled even though nothing else starts.
            super.onCreate();
            return;
        }
        // Must run first, because it fills settings, which is read just below.
        super.onCreate();
        final StartupTimes startupTimes = StartupTimes.INSTANCE;
        // Creation time is recorded only on the main thread and only once; the posted task and the
        // lifecycle tracker are attached at the same moment.
        if (BackgroundExecutor.isMainThread() && startupTimes.createdTime == null) {
            startupTimes.createdTime = Timestamp.now();
            BackgroundExecutor.post(new TaskRunner(startupTimes, 16));
            this.registerActivityLifecycleCallbacks(new LifecycleTracker(startupTimes, this));
        }
        final StartupRegistry settings = this.settings;
        if (settings.checkThread) {
            BackgroundExecutor.checkMainThread();
        }
        // Throws if initializers is null, which is what an earlier pass through this method leaves
        // behind.
        settings.initializers.getClass();
        StartupPhase[] values;
        // Tasks run in StartupPhase declaration order, not map order; phases without a task are
        // skipped.
        for (int length = (values = StartupPhase.values()).length, i = 0; i < length; ++i) {
            final StartupPhase key = values[i];
            final StartupTask task = (StartupTask) settings.initializers.get(key);
            if (task != null) {
                task.run();
            }
        }
        // Clearing the map makes the initializers run at most once.
        settings.initializers = null;
        ProcessSetup.install(this);
        LoaderContext.init(this);
        SearchSelectorApplication.LOG.logInfo("Start primesStartMonitor");
        try {
            final InstanceSource optionsSupplier = new ConfigSupplier(this, 0);
            final GlobalConfig configurations = GlobalConfig.newBuilder().build();
            final Provider defaults = PrimesDefaults.PROVIDER;
            final SharedConstants absent = SharedConstants.ABSENT;
            // Mode 0 builds the PrimesOptions; its config source defers getComponentFactory until
            // it is read.
            final PrimesOptions options = (PrimesOptions) optionsSupplier.get();
            final InstanceSource configSource = options.configSource;
            final SwitchingProvider switchingProvider = new SwitchingProvider(configSource, 2);
            final BindingSource memoryConfig = options.memoryConfig;
            final BindingSource globalConfig = options.globalConfig;
            final BindingSource timerConfig = options.timerConfig;
            final BindingSource crashConfig = options.crashConfig;
            final BindingSource jankConfig = options.jankConfig;
            final BindingSource traceConfig = options.traceConfig;
            final BindingSource networkConfig = options.networkConfig;
            final BindingSource packageConfig = options.packageConfig;
            final BindingSource storageConfig = options.storageConfig;
            final BindingSource cpuConfig = options.cpuConfig;
            final BindingSource batteryConfig = options.batteryConfig;
            final BindingSource extraConfig = options.extraConfig;
            final BindingSource debugConfig = options.debugConfig;
            final BindingSource configurationsSource = BindingSource.of(configurations);
            // Each value is checked before being passed positionally to AppComponent2, and these
            // checks follow the constructor's argument order.
            Injection.requireSet(this, Context.class);
            Injection.requireSet(switchingProvider, LazyProvider.class);
            Injection.requireSet(memoryConfig, BindingSource.class);
            Injection.requireSet(absent, BindingSource.class);
            Injection.requireSet(globalConfig, BindingSource.class);
            Injection.requireSet(timerConfig, BindingSource.class);
            Injection.requireSet(jankConfig, BindingSource.class);
            Injection.requireSet(crashConfig, BindingSource.class);
            Injection.requireSet(traceConfig, BindingSource.class);
            Injection.requireSet(networkConfig, BindingSource.class);
            Injection.requireSet(packageConfig, BindingSource.class);
            Injection.requireSet(storageConfig, BindingSource.class);
            Injection.requireSet(cpuConfig, BindingSource.class);
            Injection.requireSet(batteryConfig, BindingSource.class);
            Injection.requireSet(extraConfig, BindingSource.class);
            Injection.requireSet(absent, BindingSource.class);
            Injection.requireSet(debugConfig, BindingSource.class);
            Injection.requireSet(configurationsSource, BindingSource.class);
            Injection.requireSet(absent, BindingSource.class);
            final StartupMonitor monitor = PrimesBootstrap.create(new AppComponent2(this, switchingProvider, memoryConfig, absent, globalConfig, timerConfig, jankConfig, crashConfig, traceConfig, networkConfig, packageConfig, storageConfig, cpuConfig, batteryConfig, extraConfig, absent, debugConfig, configurationsSource, absent)).monitor;
            // start is called before initialize.
            monitor.start();
            monitor.initialize();
            return;
        }
        catch (Throwable t) {
            SearchSelectorApplication.LOG.logError("Failed to start PRIMES", t);
            return;
        }
    }
}
