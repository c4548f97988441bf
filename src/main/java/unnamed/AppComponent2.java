/*
 * Builds one object graph of providers in a single constructor and exposes them as package-private
 * fields; the class has no methods. Each constructor argument is first wrapped by
 * DelegateFactory.create, and every later field is composed from fields assigned above it. Feature
 * providers are paired with their sources and collected into lifecycleProvider, which networkHost
 * combines with workerPool and debugMenuController before appEntryPoint is built last. Every field
 * and argument has the raw type Provider, so swapping two arguments of the same position still
 * compiles; the order of each argument list must match the called constructor.
 */
package unnamed;

import android.content.Context;

public final class AppComponent2 {
    /**
     * Final fields must be assigned exactly once in the constructor, and Java rejects reading one
     * by simple name before its assignment, so moving a final-field line above one of its inputs
     * fails to compile.
     */
    final Provider configProvider;
    final Provider settingsProvider;
    final Provider sharedValuesProvider;
    final Provider cacheStore;
    final Provider cacheProvider;
    final Provider clockProvider;
    final Provider rootSourceProvider;
    final Provider listProvider;
    final Provider listsProvider;
    final Provider routesProvider;
    final Provider contextProvider;
    final Provider httpClientProvider;
    final Provider apiProvider;
    final Provider prefsProvider;
    final Provider prefsEditor;
    final Provider fileProvider;
    final Provider dbHelperProvider;
    final Provider dispatcherProvider;
    final Provider ioProvider;
    final Provider mainProvider;
    final Provider executorsProvider;
    final Provider stringsProvider;
    final Provider stringsRef;
    final Provider stringsHolder;
    final Provider timerProvider;
    final Provider schedulerProvider;
    final Provider pathsProvider;
    final Provider filesProvider;
    final Provider cacheDirProvider;
    final Provider storageProvider;
    final Provider stringsAlias;
    final Provider repositoryProvider;
    final Provider stringsBinding;
    final Provider syncProvider;
    final Provider stringsLink;
    final Provider networkSource;
    final Provider userProvider;
    final Provider accountProvider;
    final Provider networkLink;
    final Provider loginProvider;
    final Provider sessionProvider;
    final Provider authProvider;
    final Provider authLink;
    final Provider sessionFactory;
    final Provider appStateProvider;
    final Provider appLauncher;
    final Provider notifyProvider;
    final Provider notifyHelper;
    final Provider prefsHelper;
    final Provider locationProvider;
    final Provider analyticsProvider;
    final Provider loggerProvider;
    final Provider networkStateProvider;
    final Provider connectivityProvider;
    final Provider wifiProvider;
    final Provider permissionsProvider;
    final Provider resourcesProvider;
    final Provider packageProvider;
    final Provider deviceProvider;
    final Provider screenProvider;
    final Provider localeProvider;
    final Provider versionProvider;
    final Provider mainModule;
    final Provider pushTokenProvider;
    final Provider pushRegistry;
    final Provider crashProvider;
    final Provider crashReporter;
    final Provider uiStateProvider;
    final Provider uiBinder;
    final Provider crashHook;
    final Provider backgroundProvider;
    final Provider jobsProvider;
    final Provider jobsListProvider;
    final Provider jobsFactory;
    final Provider syncJobProvider;
    final Provider uploadProvider;
    final Provider downloadProvider;
    final Provider retryProvider;
    final Provider timeoutProvider;
    final Provider transferProvider;
    final Provider compressProvider;
    final Provider encryptProvider;
    final Provider decryptProvider;
    final Provider payloadProvider;
    final Provider debugProvider;
    final Provider releaseProvider;
    final Provider featureFlagProvider;
    final Provider sessionManager;
    final Provider sessionHandle;
    final Provider rootProvider;
    final Provider settingsLoader;
    final Provider localStore;
    final Provider localStoreEditor;
    final Provider localStoreRef;
    final Provider storeCoordinator;
    final Provider storeProvider;
    final Provider coordinatorProvider;
    final Provider rootHolder;
    final Provider routerProvider;
    final Provider routerFactory;
    final Provider navigatorProvider;
    final Provider navigationProvider;
    final Provider navigationStateProvider;
    final Provider navigationHost;
    final Provider navigationBinder;
    final Provider themeSourceProvider;
    final Provider themeProvider;
    final Provider themeStore;
    final Provider themeStoreRef;
    final Provider themeController;
    final Provider themeSetProvider;
    final Provider themeBinder;
    final Provider localeSourceProvider;
    final Provider localeCatalog;
    final Provider lazyHolder;
    final Provider mediaProvider;
    final Provider mediaLoader;
    final Provider mediaStore;
    final Provider mediaCacheProvider;
    final Provider mediaRequester;
    final Provider mediaQueueProvider;
    final Provider mediaSessionProvider;
    final Provider playerProvider;
    final Provider playerStateProvider;
    final Provider playerControls;
    final Provider playbackController;
    final Provider playbackStoreRef;
    /**
     * The fields from here on are not final. Reading one before its assignment in the constructor
     * compiles and yields null, so reordering the steps that set them can pass a null input
     * without any compile error.
     */
    Provider localeBinder;
    Provider hostProvider;
    Provider hostConfig;
    Provider playbackStore;
    Provider eventBusProvider;
    Provider eventSourceProvider;
    Provider eventLogProvider;
    Provider eventRecorderProvider;
    Provider eventChannel;
    Provider eventChannelHelper;
    Provider eventChannelPair;
    Provider eventDispatcher;
    Provider viewModelHost;
    Provider viewModelProvider;
    Provider viewModelStore;
    Provider viewModelSource;
    Provider viewModelFactory;
    Provider workerProvider;
    Provider workerHelper;
    Provider workerPool;
    Provider workerBinder;
    Provider imageSourceProvider;
    Provider imageSource;
    Provider imageCache;
    Provider imageLoader;
    Provider imagePipeline;
    Provider imageBinder;
    Provider downloaderSourceProvider;
    Provider downloaderConfig;
    Provider downloaderProvider;
    Provider downloadQueue;
    Provider downloadService;
    Provider downloadBinder;
    Provider storageSourceProvider;
    Provider storageConfig;
    Provider storageHelper;
    Provider storageManagerProvider;
    Provider storageService;
    Provider storageLink;
    Provider analyticsSourceProvider;
    Provider analyticsConfig;
    Provider analyticsClient;
    Provider analyticsTracker;
    Provider analyticsBinder;
    Provider crashSourceProvider;
    Provider crashConfig;
    Provider crashLogger;
    Provider crashReportSink;
    Provider crashBinder;
    Provider rootSourceProvider2;
    Provider rootConfig;
    Provider rootStateProvider;
    Provider rootController;
    Provider rootHelperProvider;
    Provider rootRegistry;
    Provider rootStateMachine;
    Provider debugMenuProvider;
    Provider debugMenuHost;
    Provider debugMenuController;
    Provider debugMenuSource;
    Provider debugMenuLink;
    Provider debugMenuStore;
    Provider debugPanelController;
    Provider debugPanelProvider;
    Provider debugPanelHost;
    Provider debugPanelRegistry;
    Provider debugPanelStateMachine;
    Provider lifecycleProvider;
    Provider lifecycleSourceProvider;
    Provider lifecycleStarter;
    Provider lifecycleBinder;
    Provider themeSchedule;
    Provider startupGate;
    Provider startupProvider;
    Provider startupChecker;
    Provider startupRunner;
    Provider startupStore;
    Provider startupRecorder;
    Provider workerLink;
    Provider networkSourceProvider;
    Provider networkClient;
    Provider networkStack;
    Provider networkHost;
    Provider appEntryPoint;

    /**
     * All nineteen arguments, context, holder and src0 through src16, go to DelegateFactory.create
     * exactly once each. The number on a source does not match the order in which it is wrapped:
     * src15 is first and src16 is last.
     */
    public AppComponent2(Context context, LazyProvider holder, BindingSource src0, BindingSource src1,
                         BindingSource src2, BindingSource src3, BindingSource src4, BindingSource src5,
                         BindingSource src6, BindingSource src7, BindingSource src8, BindingSource src9,
                         BindingSource src10, BindingSource src11, BindingSource src12, BindingSource src13,
                         BindingSource src14, BindingSource src15, BindingSource src16) {
        this.configProvider = DelegateFactory.create(src15);
        // settingsProvider is an input to cacheProvider and syncProvider, so configProvider must
        // be wrapped before either of them.
        this.settingsProvider = ScopedProvider.scoped(new FactorySupplier2(configProvider, 2));
        // sharedValuesProvider is the static ConstantsHolder.constants and is the same object in
        // every AppComponent2. The chain stringsProvider, stringsRef, stringsHolder, stringsAlias,
        // stringsBinding, stringsLink, networkSource, networkLink, authLink, localStore,
        // localStoreRef, themeStore, themeStoreRef, playbackStoreRef, playbackStore, debugMenuHost
        // and debugMenuSource only copies this reference, so all of those fields hold the same
        // provider.
        this.sharedValuesProvider = ConstantsHolder.constants;
        this.cacheStore = new CacheStore(sharedValuesProvider);
        // cacheProvider feeds repositoryProvider, syncProvider, payloadProvider, navigationHost,
        // mediaRequester, playbackController, imagePipeline, downloadService, crashReportSink,
        // rootController, debugMenuController and debugPanelController. It must stay above all of
        // them.
        this.cacheProvider = ScopedProvider.scoped(new ComboProvider(settingsProvider, cacheStore, 7, null));
        this.clockProvider = ScopedProvider.scoped(ClockProvider.instance);
        this.rootSourceProvider = DelegateFactory.create(holder);
        this.listProvider = ScopedProvider.scoped(new FactorySupplier2(rootSourceProvider, 9));
        Provider emptyList = ProviderSet.empty;
        // The size passed to presizedList equals the number of providers later added to that list:
        // none to listA and one, listProvider, to listB. Keep the size in step when adding or
        // removing entries.
        java.util.List listA = Injection.presizedList(0);
        java.util.List listB = Injection.presizedList(1);
        // addProvider takes the provider first and the target list second.
        ListUtils.addProvider(listProvider, listB);
        // listsProvider is built from the two lists, with listProvider in the second one, and
        // routesProvider maps it before passing it on to appLauncher.
        this.listsProvider = new ProviderSet(listA, listB);
        this.routesProvider = SingletonProvider.singleton(new MappedProvider(listsProvider, 11));

        // contextProvider wraps the Android Context and is the only input of most single-argument
        // providers below.
        this.contextProvider = DelegateFactory.create(context);
        this.httpClientProvider = DelegateFactory.create(src2);
        this.apiProvider = ScopedProvider.scoped(new ServiceFactory(httpClientProvider, 20));
        this.prefsProvider = ScopedProvider.scoped(new MappedProvider(contextProvider, 13));
        this.prefsEditor = new PrefsEditorFactory(prefsProvider);
        this.fileProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 15));
        this.dbHelperProvider = new DbHelperFactory(contextProvider);
        this.dispatcherProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 16));
        this.ioProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 15));
        this.mainProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 14));
        // executorsProvider groups dbHelperProvider, dispatcherProvider, ioProvider and
        // mainProvider, in that order, for schedulerProvider.
        this.executorsProvider = new ExecutorSet(dbHelperProvider, dispatcherProvider, ioProvider, mainProvider);
        this.stringsProvider = sharedValuesProvider;
        this.stringsRef = stringsProvider;
        this.stringsHolder = stringsRef;
        this.timerProvider = SingletonProvider.singleton(new MappedProvider(contextProvider, 5));
        // stringsHolder fills three parameter slots in a row. Because of the alias chain, all
        // three receive ConstantsHolder.constants.
        this.schedulerProvider = ScopedProvider.scoped(new PipelineProvider(contextProvider, apiProvider, prefsEditor, fileProvider, executorsProvider, stringsHolder, stringsHolder, stringsHolder, timerProvider, 1, null));
        this.pathsProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 5));
        this.filesProvider = ScopedProvider.scoped(new MappedProvider(pathsProvider, 8));
        this.cacheDirProvider = ScopedProvider.scoped(new MappedProvider(filesProvider, 9));
        this.storageProvider = ScopedProvider.scoped(new ComboProvider(contextProvider, cacheDirProvider, 9));
        this.stringsAlias = stringsHolder;
        // A null cast to an array type fixes which constructor overload is called. Dropping the
        // cast can make the call ambiguous or select a different overload, and the same holds for
        // every typed null below.
        this.repositoryProvider = ScopedProvider.scoped(new ProviderFactory(cacheProvider, storageProvider, stringsAlias, 4, (float[]) null));
        this.stringsBinding = stringsAlias;
        // syncProvider is an input to authProvider's neighbours appStateProvider and
        // sessionManager, and to almost every feature below, including navigationHost,
        // themeSetProvider, mediaLoader, the playback set, eventDispatcher, workerPool,
        // imagePipeline and the debug controllers.
        this.syncProvider = ScopedProvider.scoped(new SyncFactory(repositoryProvider, cacheProvider, settingsProvider, stringsBinding, 0));
        this.stringsLink = stringsBinding;

        // networkSource, networkLink and authLink are further copies of the shared constants
        // reference, so userProvider, loginProvider and authProvider are all derived from
        // ConstantsHolder.constants.
        this.networkSource = stringsLink;
        this.userProvider = SingletonProvider.singleton(new FactorySupplier2(networkSource, 7));
        this.accountProvider = SingletonProvider.singleton(new FactorySupplier2(userProvider, 6));
        this.networkLink = networkSource;
        this.loginProvider = ScopedProvider.scoped(new SessionFactory(networkLink, accountProvider, 1, null));
        this.sessionProvider = ScopedProvider.scoped(new ValueHolder(userProvider, 2));
        // authProvider needs loginProvider and sessionProvider, which both depend on
        // accountProvider and userProvider, so these lines must run in this order.
        this.authProvider = ScopedProvider.scoped(new SyncFactory(networkLink, accountProvider, loginProvider, sessionProvider, 3, (short[]) null));
        this.authLink = networkLink;
        this.sessionFactory = new SessionFactory(userProvider, authLink, 0);
        ServiceProviderFactory permHolder = PermissionsHolder.instance;
        // The cast of permHolder to Provider is checked at run time, and construction fails with
        // ClassCastException if PermissionsHolder.instance does not implement Provider.
        // appStateProvider itself is passed on unwrapped.
        this.appStateProvider = new StateMachine(contextProvider, syncProvider, authProvider, (Provider) permHolder, authLink, sessionFactory, 5, (boolean[]) null);
        // appLauncher is passed unwrapped into sessionManager, navigationHost, themeSetProvider,
        // the playback set, eventDispatcher, workerPool, imagePipeline, downloadService,
        // storageService, analyticsTracker, crashReportSink, debugMenuController and
        // debugPanelController.
        this.appLauncher = new AppLauncherFactory(routesProvider, schedulerProvider, clockProvider, appStateProvider, apiProvider);
        this.notifyProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 10));
        this.notifyHelper = new NotifyHelperFactory(contextProvider, notifyProvider);
        this.prefsHelper = new PrefsHelperFactory(prefsProvider, 0);
        this.locationProvider = ScopedProvider.scoped(new MappedProvider(contextProvider, 12));
        this.analyticsProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 6));
        this.loggerProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 5));
        this.networkStateProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 3));
        this.connectivityProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 2));
        this.wifiProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 9));
        this.permissionsProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 8));
        this.resourcesProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 1));
        this.packageProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 0));
        this.deviceProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 8));
        this.screenProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 6));
        this.localeProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 7));
        this.versionProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 4));
        // mainModule takes seventeen providers: contextProvider, then the notify and prefs
        // helpers, then fourteen device and environment providers. Their positions must match
        // MainModuleFactory's parameters.
        this.mainModule = new MainModuleFactory(contextProvider, notifyHelper, prefsEditor, prefsHelper, locationProvider, analyticsProvider, loggerProvider, networkStateProvider, connectivityProvider, wifiProvider, permissionsProvider, resourcesProvider, packageProvider, deviceProvider, screenProvider, localeProvider, versionProvider);

        this.pushTokenProvider = DelegateFactory.create(src13);
        // pushRegistry is shared by sessionManager, routerProvider and storageHelper.
        this.pushRegistry = ScopedProvider.scoped(new ComboProvider(contextProvider, pushTokenProvider, 5));

        this.crashProvider = DelegateFactory.create(src6);
        this.crashReporter = new ServiceFactory(crashProvider, 16);
        this.uiStateProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 18));
        this.uiBinder = new ComboProvider(userProvider, uiStateProvider, 8);
        // crashHook maps crashReporter and becomes one of the three job entries below.
        this.crashHook = new MappedProvider(crashReporter, 6);

        this.backgroundProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 16));
        this.jobsProvider = new JobProvider(contextProvider, prefsEditor, prefsHelper, locationProvider, backgroundProvider, 4, (int[]) null);
        // jobsPrimary is sized 3 for uiBinder, crashHook and jobsProvider; jobsSecondary is sized
        // 0 and stays empty.
        java.util.List jobsPrimary = Injection.presizedList(3);
        java.util.List jobsSecondary = Injection.presizedList(0);
        ListUtils.addProvider(uiBinder, jobsPrimary);
        ListUtils.addProvider(crashHook, jobsPrimary);
        ListUtils.addProvider(jobsProvider, jobsPrimary);
        this.jobsListProvider = new ProviderSet(jobsPrimary, jobsSecondary);
        this.jobsFactory = new JobsFactory(contextProvider);
        // syncJobProvider receives the assembled jobsListProvider and is itself an input to
        // transferProvider and sessionManager, so the job lists must be filled before this line.
        this.syncJobProvider = ScopedProvider.scoped(new JobProvider(syncProvider, jobsListProvider, jobsFactory, userProvider, uiStateProvider, 3, (short[]) null));

        this.uploadProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 15));
        this.downloadProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 7));
        this.retryProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 5));
        this.timeoutProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 19));
        // transferProvider depends on syncJobProvider, and payloadProvider depends on
        // transferProvider, so the job section has to come first.
        this.transferProvider = SingletonProvider.singleton(new TransferFactory(syncJobProvider, authLink, userProvider, uploadProvider, downloadProvider, retryProvider, timeoutProvider, 1, (byte[]) null));
        this.compressProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 12));
        this.encryptProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 12));
        this.decryptProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 13));
        this.payloadProvider = SingletonProvider.singleton(new StateMachine(transferProvider, cacheProvider, accountProvider, compressProvider, encryptProvider, decryptProvider, 1, (byte[]) null));
        this.debugProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 11));
        this.releaseProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 12));
        this.featureFlagProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 11));
        // sessionManager takes eleven providers, which gather the launcher, sync, module, push,
        // crash, job, payload and debug/release/feature-flag providers. sessionHandle maps it, and
        // sessionHandle is the first entry of lifecycleSecondary.
        this.sessionManager = ScopedProvider.scoped(new SessionManagerFactory(appLauncher, contextProvider, syncProvider, mainModule, pushRegistry, crashReporter, syncJobProvider, payloadProvider, debugProvider, releaseProvider, featureFlagProvider, 0));
        this.sessionHandle = new MappedProvider(sessionManager, 15);

        this.rootProvider = DelegateFactory.create(src11);
        this.settingsLoader = ScopedProvider.scoped(new MappedProvider(contextProvider, 10));
        // localStore is again the shared constants reference, so localStoreEditor,
        // storeCoordinator and coordinatorProvider are built on it.
        this.localStore = authLink;
        this.localStoreEditor = new LocalStoreEditor(localStore);
        this.localStoreRef = localStore;
        this.storeCoordinator = new MappedProvider(localStoreRef, 7);
        this.storeProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 17));
        // coordinatorProvider feeds navigationHost, viewModelHost, workerPool, imagePipeline,
        // storageService, rootController and debugPanelStateMachine.
        this.coordinatorProvider = ScopedProvider.scoped(new JobProvider(storageProvider, settingsLoader, localStoreEditor, storeCoordinator, storeProvider, 5, (boolean[]) null));
        this.rootHolder = new RootInstanceProvider(rootProvider);

        this.routerProvider = new RouterFactory(contextProvider, pushRegistry);
        this.routerFactory = new RouterBinder(routerProvider);
        this.navigatorProvider = new NavigatorFactory(contextProvider);
        this.navigationProvider = ScopedProvider.scoped(new JobProvider(prefsEditor, navigatorProvider, userProvider, rootHolder, contextProvider, 6, (float[]) null));
        this.navigationStateProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 17));
        // navigationHost collects ten earlier providers, including rootHolder, routerFactory and
        // navigationProvider. navigationBinder then pairs it with rootProvider.
        this.navigationHost = ScopedProvider.scoped(new NavigationHostFactory(appLauncher, contextProvider, storageProvider, coordinatorProvider, cacheProvider, rootHolder, routerFactory, navigationProvider, navigationStateProvider, syncProvider, 0));
        // navigationBinder, themeBinder, localeBinder, workerBinder, imageBinder, downloadBinder,
        // analyticsBinder and crashBinder each pair a DelegateFactory-wrapped source with that
        // feature's provider through ComboProvider. Each call passes a different int.
        this.navigationBinder = new ComboProvider(rootProvider, navigationHost, 11, null);

        this.themeSourceProvider = DelegateFactory.create(src4);
        this.themeProvider = new ServiceFactory(themeSourceProvider, 19);
        this.themeStore = localStoreRef;
        this.themeStoreRef = themeStore;
        this.themeController = ScopedProvider.scoped(new MappedProvider(themeStoreRef, 18));
        this.themeSetProvider = ScopedProvider.scoped(new JobProvider(appLauncher, themeProvider, themeStoreRef, syncProvider, storageProvider, 7, (byte[][]) null));
        this.themeBinder = new ComboProvider(themeSourceProvider, themeSetProvider, 14, null);

        this.localeSourceProvider = DelegateFactory.create(src9);
        this.localeCatalog = new FactorySupplier2(localeSourceProvider, 1);
        // lazyHolder breaks a dependency cycle. mediaLoader and mediaSessionProvider take
        // lazyHolder before the playback set exists, while the playback set takes mediaLoader.
        // lazyHolder is pointed at the playback set only after that set is built.
        this.lazyHolder = new LazyHolder();
        this.mediaProvider = DelegateFactory.create(src14);
        this.mediaLoader = ScopedProvider.scoped(new ProviderFactory(lazyHolder, mediaProvider, syncProvider, 5, (float[]) null));
        this.mediaStore = new MediaStoreFactory(userProvider);
        this.mediaCacheProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 19));
        this.mediaRequester = new MediaRequester(themeController, cacheProvider);
        this.mediaQueueProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 20));
        this.mediaSessionProvider = new MappedProvider(lazyHolder, 19);
        this.playerProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 18));
        this.playerStateProvider = SingletonProvider.singleton(new FactorySupplier2(userProvider, 8));
        this.playerControls = ScopedProvider.scoped(new MappedProvider(playerStateProvider, 14));
        this.playbackController = new PlaybackController(contextProvider, playerProvider, playerControls, cacheProvider, localeCatalog);
        this.playbackStoreRef = themeStoreRef;
        // playbackSet is kept only in a local variable. After this block it is reachable only
        // through lazyHolder, which mediaLoader, mediaSessionProvider and localeBinder hold.
        Provider playbackSet = ScopedProvider.scoped(new PlaybackFactory(appLauncher, contextProvider, storageProvider, localeCatalog, mediaLoader, mediaStore, mediaCacheProvider, syncProvider, mediaRequester, mediaQueueProvider, playbackController, playbackStoreRef));
        // The lazy holder may be bound only once.
        if (((LazyHolder) lazyHolder).provider != null) {
            throw new IllegalStateException();
        }
        ((LazyHolder) lazyHolder).provider = playbackSet;
        // localeBinder takes lazyHolder, which is already bound at this point, rather than
        // playbackSet.
        this.localeBinder = new ComboProvider(localeSourceProvider, lazyHolder, 15, null);

        this.hostProvider = DelegateFactory.create(src5);
        this.hostConfig = new ServiceFactory(hostProvider, 18);
        this.playbackStore = playbackStoreRef;
        // eventBusProvider is shared by workerPool and analyticsTracker.
        this.eventBusProvider = new EventBusFactory(accountProvider);
        this.eventSourceProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 16));
        this.eventLogProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 3));
        this.eventRecorderProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 2));
        this.eventChannel = new EventChannelFactory(contextProvider);
        this.eventChannelHelper = new EventChannelHelper(contextProvider);
        this.eventChannelPair = new EventChannelPair(eventChannel, eventChannelHelper, eventRecorderProvider);
        // eventDispatcher receives eventChannel, eventChannelHelper and eventRecorderProvider both
        // directly and again through eventChannelPair.
        this.eventDispatcher = new EventDispatcherFactory(eventChannelPair, eventChannel, eventChannelHelper, syncProvider, hostConfig, appLauncher, eventRecorderProvider);

        this.viewModelHost = new ViewModelHostFactory(contextProvider, coordinatorProvider, localStoreEditor);
        this.viewModelProvider = SingletonProvider.singleton(new ComboProvider(viewModelHost, contextProvider, 10, null));
        Provider emptySet = ProviderSet.empty;
        // viewModelStore gets ProviderSet.empty as its second input, so that input holds no
        // entries.
        this.viewModelStore = new ViewModelStoreFactory(viewModelProvider, emptySet);
        this.viewModelSource = SingletonProvider.singleton(new NamedProvider(contextProvider, 4));
        this.viewModelFactory = SingletonProvider.singleton(new NamedProvider(contextProvider, 20));

        this.workerProvider = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 13));
        this.workerHelper = new WorkerHelper(workerProvider);
        // workerPool takes sixteen providers. playbackStore and playbackStoreRef fill two
        // different slots but are the same shared constants reference.
        this.workerPool = ScopedProvider.scoped(new WorkerPoolFactory(appLauncher, syncProvider, hostConfig, playbackStore, storageProvider, coordinatorProvider, eventBusProvider, eventSourceProvider, eventLogProvider, eventRecorderProvider, eventDispatcher, viewModelStore, playbackStoreRef, viewModelSource, viewModelFactory, workerHelper));
        // workerBinder goes into lifecycleSecondary, while workerPool is also passed directly to
        // workerLink and networkHost.
        this.workerBinder = new ComboProvider(hostProvider, workerPool, 13, null);

        this.imageSourceProvider = DelegateFactory.create(src7);
        this.imageSource = new ImageSourceAdapter(imageSourceProvider);
        this.imageCache = new MappedProvider(imageSource, 20);
        this.imageLoader = SingletonProvider.singleton(new KeyedProvider(contextProvider, 11));
        // imagePipeline reads viewModelProvider, so the view-model section must stay above the
        // image section.
        this.imagePipeline = ScopedProvider.scoped(new PipelineProvider(appLauncher, contextProvider, coordinatorProvider, cacheProvider, imageSource, imageCache, imageLoader, syncProvider, viewModelProvider, 0));
        this.imageBinder = new ComboProvider(imageSourceProvider, imagePipeline, 16, null);

        this.downloaderSourceProvider = DelegateFactory.create(src12);
        this.downloaderConfig = new ServiceFactory(downloaderSourceProvider, 17);
        this.downloaderProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 0));
        this.downloadQueue = new DownloadQueue(userProvider, downloaderConfig, contextProvider);
        // downloaderConfig reaches downloadService both directly and through downloadQueue.
        this.downloadService = ScopedProvider.scoped(new TransferFactory(appLauncher, contextProvider, cacheProvider, downloaderConfig, downloaderProvider, userProvider, downloadQueue, 0));
        this.downloadBinder = new ComboProvider(downloaderSourceProvider, downloadService, 12, null);

        this.storageSourceProvider = DelegateFactory.create(src8);
        this.storageConfig = new FactorySupplier2(storageSourceProvider, 0);
        this.storageHelper = new StorageHelper(contextProvider, userProvider, pushRegistry);
        this.storageManagerProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 20));
        this.storageService = ScopedProvider.scoped(new TransferFactory(appLauncher, contextProvider, coordinatorProvider, syncProvider, storageConfig, storageHelper, storageManagerProvider, 2, (char[]) null));
        // storageLink is the only lifecycle entry that is not a ComboProvider pair; it wraps
        // storageService alone in a ValueHolder.
        this.storageLink = new ValueHolder(storageService, 0);

        this.analyticsSourceProvider = DelegateFactory.create(src3);
        this.analyticsConfig = new FactorySupplier2(analyticsSourceProvider, 3);
        this.analyticsClient = SingletonProvider.singleton(new MappedProvider(contextProvider, 1));
        // analyticsTracker is used twice: in analyticsBinder and in lifecycleBinder.
        this.analyticsTracker = ScopedProvider.scoped(new StateMachine(appLauncher, syncProvider, analyticsConfig, apiProvider, analyticsClient, eventBusProvider, 4, (int[]) null));
        this.analyticsBinder = new ComboProvider(analyticsSourceProvider, analyticsTracker, 18, null);

        this.crashSourceProvider = DelegateFactory.create(src10);
        this.crashConfig = new FactorySupplier2(crashSourceProvider, 4);
        this.crashLogger = SingletonProvider.singleton(new MappedProvider(contextProvider, 0));
        // crashReportSink is used twice: in crashBinder and in lifecycleStarter.
        this.crashReportSink = ScopedProvider.scoped(new SyncFactory(appLauncher, cacheProvider, crashConfig, crashLogger, 2, (char[]) null));
        this.crashBinder = new ComboProvider(crashSourceProvider, crashReportSink, 20, null);

        this.rootSourceProvider2 = DelegateFactory.create(src0);
        this.rootConfig = new FactorySupplier2(rootSourceProvider2, 10);
        this.rootStateProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 14));
        // rootController and rootStateMachine both take rootConfig, and debugMenuController takes
        // both of them, so all three must precede the debug section.
        this.rootController = ScopedProvider.scoped(new StateMachine(coordinatorProvider, cacheProvider, syncProvider, rootConfig, rootStateProvider, accountProvider, 0));
        this.rootHelperProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 9));
        this.rootRegistry = SingletonProvider.singleton(new FactorySupplier2(contextProvider, 18));
        this.rootStateMachine = ScopedProvider.scoped(new StateMachine(rootConfig, contextProvider, fileProvider, rootHelperProvider, rootRegistry, viewModelProvider, 2, (char[]) null));

        this.debugMenuProvider = SingletonProvider.singleton(new KeyedProvider(contextProvider, 10));
        this.debugMenuHost = playbackStoreRef;
        // debugMenuController is added to lifecyclePrimary and is also passed to networkClient and
        // networkHost.
        this.debugMenuController = ScopedProvider.scoped(new SessionManagerFactory(appLauncher, userProvider, contextProvider, rootController, cacheProvider, rootConfig, rootStateMachine, clockProvider, debugMenuProvider, syncProvider, playbackStoreRef, 2, (char[]) null));
        this.debugMenuSource = playbackStoreRef;
        // debugMenuLink wraps playbackStoreRef, which is the shared constants reference.
        this.debugMenuLink = new ValueHolder(playbackStoreRef, 1);
        this.debugMenuStore = SingletonProvider.singleton(new KeyedProvider(contextProvider, 19));
        this.debugPanelController = ScopedProvider.scoped(new JobProvider(appLauncher, cacheProvider, syncProvider, debugMenuLink, debugMenuStore, 8, (char[][]) null));
        this.debugPanelProvider = SingletonProvider.singleton(new NamedProvider(contextProvider, 13));
        this.debugPanelHost = SingletonProvider.singleton(new NamedProvider(contextProvider, 17));
        this.debugPanelRegistry = SingletonProvider.singleton(new NamedProvider(contextProvider, 1));
        // debugPanelStateMachine is not wrapped by ScopedProvider or SingletonProvider, unlike
        // debugMenuController. It is the second entry of lifecyclePrimary.
        this.debugPanelStateMachine = new StateMachine(coordinatorProvider, debugPanelController, debugPanelProvider, debugPanelHost, debugPanelRegistry, apiProvider, 3, (short[]) null);

        // The sizes match the adds below: lifecyclePrimary gets two debug entries, and
        // lifecycleSecondary gets ten feature entries.
        java.util.List lifecyclePrimary = Injection.presizedList(2);
        java.util.List lifecycleSecondary = Injection.presizedList(10);

        // These ten lines depend on every feature section above, so the list can only be filled
        // once all of them are built.
        ListUtils.addProvider(sessionHandle, lifecycleSecondary);
        ListUtils.addProvider(navigationBinder, lifecycleSecondary);
        ListUtils.addProvider(themeBinder, lifecycleSecondary);
        ListUtils.addProvider(localeBinder, lifecycleSecondary);
        ListUtils.addProvider(workerBinder, lifecycleSecondary);
        ListUtils.addProvider(imageBinder, lifecycleSecondary);
        ListUtils.addProvider(downloadBinder, lifecycleSecondary);
        ListUtils.addProvider(storageLink, lifecycleSecondary);
        ListUtils.addProvider(analyticsBinder, lifecycleSecondary);
        ListUtils.addProvider(crashBinder, lifecycleSecondary);
        ListUtils.addProvider(debugMenuController, lifecyclePrimary);
        ListUtils.addProvider(debugPanelStateMachine, lifecyclePrimary);
        // lifecycleProvider is only read by networkHost.
        this.lifecycleProvider = new ProviderSet(lifecyclePrimary, lifecycleSecondary);
        this.lifecycleSourceProvider = DelegateFactory.create(src1);
        // lifecycleStarter uses the same pair as crashBinder but passes 19 instead of 20.
        this.lifecycleStarter = new ComboProvider(crashSourceProvider, crashReportSink, 19, null);
        // lifecycleBinder uses the same pair as analyticsBinder but passes 17 instead of 18.
        this.lifecycleBinder = new ComboProvider(analyticsSourceProvider, analyticsTracker, 17, null);

        this.themeSchedule = ScopedProvider.scoped(new MappedProvider(themeSourceProvider, 16));
        // startupGate wraps themeSchedule, which maps themeSourceProvider.
        this.startupGate = new StartupGate(themeSchedule, 1, null);
        this.startupProvider = ScopedProvider.scoped(new MappedProvider(themeSourceProvider, 17));
        this.startupChecker = SingletonProvider.singleton(new MappedProvider(contextProvider, 4));
        this.startupRunner = SingletonProvider.singleton(new MappedProvider(contextProvider, 2));
        this.startupStore = SingletonProvider.singleton(new MappedProvider(contextProvider, 3));
        this.startupRecorder = SingletonProvider.singleton(new NamedProvider(contextProvider, 14));

        // workerLink and networkClient wrap workerPool and debugMenuController in
        // ImmediateProvider, each with 0, before networkStack uses them.
        this.workerLink = new ImmediateProvider(workerPool, 0);
        this.networkSourceProvider = DelegateFactory.create(src16);
        this.networkClient = new ImmediateProvider(debugMenuController, 0);
        this.networkStack = new NetworkStack(workerLink, networkSourceProvider, networkClient);
        // networkHost is assembled from clockProvider, lifecycleProvider, workerPool,
        // debugMenuController, debugMenuHost and networkStack, so it must come after all of them.
        this.networkHost = new NetworkHost(clockProvider, lifecycleProvider, workerPool, debugMenuController, debugMenuHost, networkStack);
        // appEntryPoint is built last because it depends on networkHost, which in turn depends on
        // nearly every section above.
        this.appEntryPoint = ScopedProvider.scoped(new ComboProvider(networkHost, pathsProvider, 6, null));
    }
}
