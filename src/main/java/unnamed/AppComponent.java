/*
 * Builds the application-wide object graph in its constructor, creating each provider from
 * providers assigned before it. It then serves as the entry point that the application, broadcast
 * receivers and companion components call to obtain objects. Many alias fields hold the very same
 * provider instance as defaultProvider, so they are interchangeable names rather than separate
 * bindings. Accessor methods pull values from stored providers with get() and cast them, while
 * ChoiceDelegate, FlagsHolder and NotificationNotifier are created anew on every call. The
 * constructor must finish before any accessor is used, since every accessor reads final provider
 * fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.setupwizard.searchselector.notification.CheckinCompletedReceiver;
import com.google.android.apps.setupwizard.searchselector.notification.NotificationShowUpReceiver;

import java.util.List;
import java.util.Map;

public final class AppComponent implements SettingsProvider, NotificationHelperProvider, CheckinReceiverInjector, NotificationShowUpListener, PhenotypeEntryPoint, PhenotypeDependencies, SearchSelectorMarker, MetricsEntryPoint, FlagsHolderSource, NotifierSource, GeneratedComponent
{
	/**
	 * Holds this instance so that FlagsHolder and NotificationNotifier receive the component
	 * itself; it is assigned first in the constructor.
	 */
	private final AppComponent self;

	/**
	 * Wraps the application; its delegate field is cast to Context wherever a Context is needed,
	 * and ContextProvider is built from it.
	 */
	public final Logger2 context;
	/**
	 * Set to ConstantsHolder.constants; more than twenty later fields alias this exact object.
	 */
	final Provider defaultProvider;
	final Provider contextProvider;
	final Provider contextBindingProvider;
	final Provider failureModeProvider;
	final Provider scheduleProvider;
	final Provider basicProvider;
	final Provider executorProvider;
	final Provider stateMachineProvider;
	final Provider listenersProvider;
	final Provider startupProvider;
	final Provider poolProvider;
	final Provider uncaughtProvider;
	final Provider handlersProvider;
	final Provider sessionProvider;
	final Provider permissionProvider;
	final Provider executorRef;
	final Provider cacheStore;
	final Provider cacheProvider;
	final Provider serviceExecutor;
	final Provider prefsHelperProvider;
	final Provider serviceRef;
	final Provider configProvider;
	final Provider configRef;
	final Provider settingsFactoryProvider;
	final Provider contextRef;
	final Provider sizedCacheProvider;
	final Provider executorHolderProvider;
	final Provider threadMonitorProvider;
	final Provider clockRef;
	final Provider setRef;
	final Provider cacheServiceProvider;
	final Provider choiceProvider;
	final Provider navigationHostProvider;
	final Provider choiceRef;
	final Provider opProvider;
	final Provider eventRef;
	public final Provider loggerProvider;
	final Provider vendingClientProvider;
	final Provider choiceEngineServiceProvider;
	final Provider playInstallServiceProvider;
	final Provider choiceEngineProvider;
	final Provider choiceEngineWrapper;
	final Provider providersProvider;
	final Provider appChoicesProvider;
	final Provider requestIdProvider;
	final Provider providerThreeProvider;
	final Provider eventRef2;
	final Provider eventProvider;
	final Provider providerSet;
	final Provider eventRef3;
	final Provider eventProcessorProvider;
	final Provider eligibilityProvider;
	final Provider onboardingChangesProvider;
	final Provider pluginProvider;
	final Provider engineProvider;
	final Provider eventRef4;
	final Provider eventRef5;
	final Provider eventPairProvider;
	final Provider serviceProvider;
	final Provider eventMap;
	final Provider eventMapProvider;
	final Provider eventMapperProvider;
	final Provider mapperRef;
	final Provider syncFactory;
	final Provider syncRef;
	final Provider providerMap;
	final Provider providerMapProvider;
	final Provider bindingMapProvider;
	final Provider eventRouterProvider;
	final Provider jobProvider;
	final Provider jobSet;
	final Provider defaultJobSet;
	final Provider jobsProvider;
	final Provider jobsRef;
	final Provider jobConfigProvider;
	final Provider jobFactory;
	final Provider jobFactorySource;
	final Provider jobFactoryProvider;
	final Provider processorProvider;
	final Provider contextServiceProvider;
	final Provider choicesServiceProvider;
	final Provider secondaryPermissionProvider;
	final Provider secondaryHostProvider;
	final Provider hostRef;
	final Provider secondaryOpProvider;
	final Provider secondaryLoggerProvider;
	/**
	 * Kept as the factory itself rather than a Provider because FlagHolder is built directly from
	 * it.
	 */
	final ChoicesEligibilityWorkerFactory eligibilityLogger;
	final Provider flagHolderProvider;
	public final Provider sessionManagerProvider;
	final Provider applicationRef;
	final Provider moduleRef;
	final Provider bindingRef;
	final Provider componentRef;
	final Provider scopeRef;
	final Provider instanceRef;
	final Provider sourceRef;
	final Provider storeRef;
	final Provider sessionManagerFactoryProvider;
	final Provider sessionMapProvider;
	final Provider sessionStoreProvider;
	final Provider sessionHolderProvider;
	final Provider sessionRef;
	final Provider sessionJobFactory;
	final Provider workFactoryProvider;
	final Provider engineStateProvider;
	final Provider engineStateHolder;
	final Provider eventReporterProvider;
	final Provider checkerFactory;
	final Provider checkerProvider;
	final Provider checkerSet;
	public final Provider lastProvider;
	/**
	 * Field order matters: a final field can only be read after its assignment, so a provider must
	 * stay below everything it is built from.
	 */
	public AppComponent(final Logger2 context) {
		self = this;
		this.context = context;
		defaultProvider = ConstantsHolder.constants;
		contextProvider = new ContextProvider(context);
		contextBindingProvider = new ContextBinding(contextProvider, MapProvider.EMPTY);
		failureModeProvider = new ImmediateProvider(FailureModeDefaults.FACTORY, 1, null);

		scheduleProvider = new ServiceFactory(failureModeProvider, 8);
		basicProvider = defaultProvider;
		executorProvider = basicProvider;
		// Both set arguments are empty, and executorProvider fills two of the argument positions.
		stateMachineProvider = new StateMachine(contextProvider, (Provider) ProviderSet.EMPTY, (Provider) ProviderSet.EMPTY, executorProvider, contextBindingProvider, executorProvider, 6, (float[]) null);

		// Builder sized for exactly two entries; the string keys and their providers reach
		// listenersProvider through Injection.buildMap.
		final Logger2 listenersBuilder = new Logger2(2);
		listenersBuilder.put("Set BlockableFutures failure mode", scheduleProvider);
		listenersBuilder.put("ActivityLifecycleCallbacks", stateMachineProvider);
		listenersProvider = Injection.buildMap(listenersBuilder);

		// Combines the context binding with the two-entry listener map, producing the provider
		// registered under STARTUP_LISTENERS below.
		startupProvider = new ProviderFactory(contextBindingProvider, MapProvider.EMPTY, listenersProvider, 7, (byte[][]) null);
		poolProvider = SingleProvider.wrap(PoolHolder.pool);
		uncaughtProvider = new SessionFactory(ProviderSet.EMPTY, poolProvider, 3, null);

		// Map keyed by StartupPhase; sessionProvider is built from it, and
		// ComponentApplication.onCreate stores sessionProvider.get() as the application's
		// StartupRegistry.
		final Logger2 handlerBuilder = new Logger2(2);
		handlerBuilder.put(StartupPhase.STARTUP_LISTENERS, startupProvider);
		handlerBuilder.put(StartupPhase.UNCAUGHT_EXCEPTION_HANDLER, uncaughtProvider);
		// Unlike listenersProvider, this map is built straight from the builder's delegate rather
		// than through Injection.buildMap.
		handlersProvider = new MapProvider((Map)handlerBuilder.delegate);

		sessionProvider = ScopedProvider.wrap(new SessionFactory(executorProvider, handlersProvider, 2));
		permissionProvider = ScopedProvider.wrap(new ServiceProviderFactory(5));

		// From here on, executorRef, serviceExecutor, serviceRef, configRef, contextRef, clockRef,
		// setRef and the later refs continue the alias chain, so each one is defaultProvider.
		executorRef = executorProvider;
		// cacheStore is shared: cacheProvider wraps it here, and both loggerProvider and
		// secondaryLoggerProvider receive it directly.
		cacheStore = new CacheStore(executorRef);
		cacheProvider = ScopedProvider.wrap(new ServiceFactory(cacheStore, 7));

		serviceExecutor = executorRef;
		prefsHelperProvider = new PrefsHelperFactory(serviceExecutor, 1);
		serviceRef = serviceExecutor;
    	configProvider = new ConfigProvider(serviceRef);
		configRef = serviceRef;

		settingsFactoryProvider = new SettingsFactory(configRef);
		contextRef = configRef;
		sizedCacheProvider = new ImmediateProvider(SizedCacheHolder.cache, 1, null);
		executorHolderProvider = ScopedProvider.wrap(ExecutorHolder.cache);
		// Combines the constants alias with the sized cache, the cache and the executor holder;
		// navigationHostProvider and secondaryHostProvider both take it.
		threadMonitorProvider = new ThreadMonitorProvider(contextRef, sizedCacheProvider, cacheProvider, executorHolderProvider);

		clockRef = contextRef;
		setRef = clockRef;
		cacheServiceProvider = ScopedProvider.wrap(new ServiceFactory(cacheProvider, 9));

		choiceProvider = new ChoiceBinding(MapProvider.EMPTY);
		// setRef fills two positions. The permission, cache, prefs, config, settings and
		// thread-monitor providers all feed this host, which opProvider and then loggerProvider
		// build on.
		navigationHostProvider = ScopedProvider.wrap(new NavigationHostFactory(permissionProvider, cacheProvider, prefsHelperProvider, configProvider, settingsFactoryProvider, threadMonitorProvider, setRef, setRef, cacheServiceProvider, choiceProvider, 1, null));
		choiceRef = setRef;

		opProvider = new OptionalEventProvider(navigationHostProvider, choiceRef, 1);
		eventRef = choiceRef;
		// loggerProvider yields the BackgroundExecutor2 given to receivers in injectReceiver and
		// onNotificationShowUp and used by createLocalService; the vending client and app-choices
		// providers also depend on it.
		loggerProvider = ScopedProvider.wrap(new ProviderFactory(opProvider, eventRef, cacheStore, 1));
		vendingClientProvider = new VendingClientProvider(contextProvider, loggerProvider);
		choiceEngineServiceProvider = new ChoiceEngineServiceProvider(contextProvider, vendingClientProvider);
		playInstallServiceProvider = new PlayInstallServiceProvider(contextProvider, vendingClientProvider);
		// Combines the choice-engine service and Play install service providers, both built on the
		// same vendingClientProvider.
		choiceEngineProvider = new ChoiceEngineProvider(choiceEngineServiceProvider, playInstallServiceProvider);
		choiceEngineWrapper = new ChoiceEngineWrapper(choiceEngineProvider);
		providersProvider = ScopedProvider.wrap(Providers.factory);
		appChoicesProvider = new AppChoicesProviderFactory(contextProvider, loggerProvider, providersProvider);
		// createSelectorHelper casts its value to FlagRegistry, and it also feeds
		// processorProvider and choicesServiceProvider.
		requestIdProvider = ScopedProvider.wrap(new ServiceFactory(appChoicesProvider, 2));
		providerThreeProvider = ScopedProvider.wrap(ProviderFactoryThree.providerThree);
		eventRef2 = eventRef;
		eventProvider = new ServiceFactory(eventRef2, 10);
		// List capacities match the number of providers added next, one here and none for
		// collections; keep them in step when entries are added.
		final List eventProviders = Injection.presizedList(1);
		final List eventCollections = Injection.presizedList(0);
		ListUtils.addProvider(eventProvider, eventProviders);
		providerSet = new ProviderSet(eventProviders, eventCollections);
		eventRef3 = eventRef2;
		eventProcessorProvider = new EventProcessorProvider(providerThreeProvider, providerSet, eventRef3);
		eligibilityProvider = ScopedProvider.wrap(new ServiceFactory(contextProvider, 5));
		onboardingChangesProvider = ScopedProvider.wrap(new ServiceFactory(contextProvider, 1));
		pluginProvider = new SearchSelectorPluginProvider(eligibilityProvider);
		engineProvider = SingleProvider.wrap(new ComboProvider(pluginProvider, MapProvider.EMPTY, 4));
		// Chained assignment: eventRef4 and eventRef5 both receive eventRef3, which is itself
		// defaultProvider.
		eventRef5 = (eventRef4 = eventRef3);
		eventPairProvider = new EventPairProvider(eventRef5, eventRef5);
		serviceProvider = ScopedProvider.wrap(new ProviderFactory(contextProvider, eventPairProvider, providerThreeProvider, 2, (char[]) null));
		// Builder sized for the five integer-keyed handler entries below; change the size together
		// with the entry count.
		final Logger2 eventMapBuilder = new Logger2(5);
		eventMapBuilder.put(200000013, Event13Handler.INSTANCE);
		eventMapBuilder.put(200000017, Event17Handler.INSTANCE);
		eventMapBuilder.put(200000028, Event28Handler.INSTANCE);
		eventMapBuilder.put(200000043, Event43Handler.INSTANCE);
		eventMapBuilder.put(200000076, Event76Handler.INSTANCE);
		eventMap = Injection.buildMap(eventMapBuilder);
		eventMapProvider = SingleProvider.wrap(new ServiceFactory(eventMap, 14));

		eventMapperProvider = new EventMapper(eventMapProvider);
		mapperRef = eventRef5;
		// syncFactory becomes the first member of jobSet, and jobProvider the second.
		syncFactory = new SyncFactory(engineProvider, serviceProvider, eventMapperProvider, mapperRef, 1, (byte[]) null);
		syncRef = mapperRef;

		// Single-entry map, with the builder sized to one.
		final Logger2 providerMapBuilder = new Logger2(1);
		providerMapBuilder.put(100000047, Event47Handler.INSTANCE);
		providerMap = Injection.buildMap(providerMapBuilder);

		providerMapProvider = SingleProvider.wrap(new ServiceFactory(providerMap, 13));
		// Built over the empty map, so this third map handed to eventRouterProvider has no
		// entries.
		bindingMapProvider = SingleProvider.wrap(new ServiceFactory(MapProvider.EMPTY, 15));
		eventRouterProvider = new EventRouter(eventMapProvider, providerMapProvider, bindingMapProvider);
		jobProvider = new JobProvider(engineProvider, serviceProvider, syncRef, eventRouterProvider, syncRef, 2, (char[]) null);
		final List jobProviders = Injection.presizedList(2);
		final List jobCollections = Injection.presizedList(0);
		ListUtils.addProvider(syncFactory, jobProviders);
		ListUtils.addProvider(jobProvider, jobProviders);
		jobSet = new ProviderSet(jobProviders, jobCollections);
		// Second set, holding only DefaultJobHandler.INSTANCE, passed beside jobSet to the jobs
		// provider.
		final List defaultJobProviders = Injection.presizedList(1);
		final List defaultJobCollections = Injection.presizedList(0);
		ListUtils.addProvider(DefaultJobHandler.INSTANCE, defaultJobProviders);
		defaultJobSet = new ProviderSet(defaultJobProviders, defaultJobCollections);
		// createNotificationJob casts its value to JobStore, and it also feeds the session manager
		// and session job factories.
		jobsProvider = ScopedProvider.wrap(new JobProvider(eventProcessorProvider, providerThreeProvider, jobSet, defaultJobSet, poolProvider, 0));
		jobsRef = syncRef;
		jobConfigProvider = SingleProvider.wrap(new ComboProvider(poolProvider, jobsRef, 2));
		// jobFactory is used unwrapped by engineStateProvider and also through jobFactorySource
		// and jobFactoryProvider, whose value createSelectorHelper casts to EventLogger2.
		jobFactory = new JobBinding(jobsProvider, jobConfigProvider);
		jobFactorySource = new ServiceFactory(jobFactory, 4);
		jobFactoryProvider = ScopedProvider.wrap(jobFactorySource);
		processorProvider = new ProcessorFactory(requestIdProvider, jobFactoryProvider);
		contextServiceProvider = ScopedProvider.wrap(new ServiceFactory(contextProvider, 3));
		choicesServiceProvider = new ChoicesServiceFactory(choiceEngineWrapper, requestIdProvider, processorProvider, contextServiceProvider, jobFactoryProvider);
		secondaryPermissionProvider = ScopedProvider.wrap(new ServiceProviderFactory(6));
		// A second host built from secondaryPermissionProvider instead of permissionProvider; its
		// chain ends in secondaryLoggerProvider for the eligibility worker factory.
		secondaryHostProvider = ScopedProvider.wrap(new JobProvider(secondaryPermissionProvider, cacheProvider, threadMonitorProvider, jobsRef, choiceProvider, 1, (byte[]) null));
		hostRef = jobsRef;
		secondaryOpProvider = new OptionalEventProvider(secondaryHostProvider, hostRef, 0);
		secondaryLoggerProvider = ScopedProvider.wrap(new ProviderFactory(secondaryOpProvider, hostRef, cacheStore, 0));
		eligibilityLogger = new ChoicesEligibilityWorkerFactory(choicesServiceProvider, jobFactoryProvider, secondaryLoggerProvider);
		// ComponentApplication.onCreate registers this provider as the worker-factory entry for
		// ChoicesEligibilityWorker.
		flagHolderProvider = SingleProvider.wrap(new FlagHolder(eligibilityLogger, null));
		// getFlagsProvider casts this provider's value to SearchSessionManager.
		sessionManagerProvider = ScopedProvider.wrap(new ComboProvider(contextProvider, loggerProvider, 1, null));
		// Another alias chain: storeRef also ends up as defaultProvider and fills seven argument
		// slots of SessionManagerFactory.
		applicationRef = hostRef;
		moduleRef = applicationRef;
		bindingRef = moduleRef;
		componentRef = bindingRef;
		scopeRef = componentRef;
		instanceRef = scopeRef;
		sourceRef = instanceRef;
		storeRef = sourceRef;
		sessionManagerFactoryProvider = ScopedProvider.wrap(new SessionManagerFactory(jobsProvider, storeRef, eventProcessorProvider, jobConfigProvider, storeRef, storeRef, storeRef, storeRef, storeRef, storeRef, storeRef, 1, (byte[]) null));
		sessionMapProvider = ScopedProvider.wrap(new ComboProvider(ProviderSet.EMPTY, sessionManagerFactoryProvider, 3, null));
		sessionStoreProvider = ScopedProvider.wrap(new ServiceFactory(sessionMapProvider, 12));
		sessionHolderProvider = ScopedProvider.wrap(new ServiceFactory(sessionStoreProvider, 11));
		sessionRef = storeRef;
		sessionJobFactory = new SessionJobFactory(jobsProvider, jobConfigProvider, sessionRef);
		// ActivityModule.provideAdapter builds its AdapterX from this provider.
		workFactoryProvider = new ProviderFactory(sessionHolderProvider, sessionStoreProvider, sessionJobFactory, 3, (float[]) null);
		// Takes the unwrapped jobFactory, not jobFactoryProvider.
		engineStateProvider = new SearchSelectorEngineProvider(contextProvider, jobFactory);
		engineStateHolder = ScopedProvider.wrap(new ServiceFactory(engineStateProvider, 6));
		eventReporterProvider = new EventReporterProvider(jobFactoryProvider, contextProvider);
		checkerFactory = new DseEligibilityCheckerFactory(engineStateProvider, eligibilityProvider, eventReporterProvider);
		checkerProvider = new ServiceFactory(checkerFactory, 0);
		// Two checker entries, SharedFactories.factory first and then the eligibility checker,
		// matching the presized capacity of two.
		final List checkerProviders = Injection.presizedList(2);
		final List checkerCollections = Injection.presizedList(0);
		ListUtils.addProvider(SharedFactories.factory, checkerProviders);
		ListUtils.addProvider(checkerProvider, checkerProviders);
		checkerSet = new ProviderSet(checkerProviders, checkerCollections);
		// Last field assigned; it combines the context with the two-member checker set and is
		// public, so code outside the class can read it.
		lastProvider = ScopedProvider.wrap(new ComboProvider(contextProvider, checkerSet, 0));
	}
	@Override
	public final EligibilityLogger getSettingsProvider() {
		// Casts the value of eligibilityProvider to EligibilityLogger; the same provider also
		// feeds the search selector plugin and the eligibility checker.
		return (EligibilityLogger)this.eligibilityProvider.get();
	}
	public final ChoiceDelegate createNotificationJob()
	{
		// Builds a ChoiceDelegate from the application Context and an AdapterX over the job store;
		// each call creates a new adapter and delegate.
		final JobStore jobStore = (JobStore)this.jobsProvider.get();
		final JobConfig jobConfig = (JobConfig)this.jobConfigProvider.get();
		final AdapterX adapter = new AdapterX(jobStore);
		final Context appContext = (Context)this.context.delegate;
		return new ChoiceDelegate(appContext, adapter);
	}
	@Override
	public final ChoiceDelegate getNotificationHelper()
	{
		// Returns a fresh delegate on each call; nothing is cached.
		return this.createNotificationJob();
	}
	@Override
	public final void injectReceiver(final CheckinCompletedReceiver checkinCompletedReceiver) {
		// Field injection: both fields are set here, and each call gives the receiver a newly
		// built delegate.
		checkinCompletedReceiver.backgroundExecutor = (BackgroundExecutor2)this.loggerProvider.get();
		checkinCompletedReceiver.dependencies = this.createNotificationJob();
	}
	@Override
	public final FlagsHolder createRetryHandler() {
		// Hands a new FlagsHolder this component on every call.
		return new FlagsHolder(this.self);
	}
	@Override
	public final void onNotificationShowUp(final NotificationShowUpReceiver notificationShowUpReceiver) {
		// Same injection as injectReceiver, applied to the notification show-up receiver.
		notificationShowUpReceiver.backgroundExecutor = (BackgroundExecutor2)this.loggerProvider.get();
		notificationShowUpReceiver.eligibilityDependencies = this.createNotificationJob();
	}
	@Override
	public final void reset() {
	}
	@Override
	public final NotificationNotifier createNotifier() {
		// Creates a new notifier around this component on every call.
		return new NotificationNotifier(this.self);
	}
	@Override
	public final SearchSessionManager getFlagsProvider() {
		return (SearchSessionManager)this.sessionManagerProvider.get();
	}
	public final InstallCompletionHandler createSelectorHelper() {
		// The value of requestIdProvider supplies the FlagRegistry and the value of
		// jobFactoryProvider the EventLogger2; each call builds a new handler.
		return new InstallCompletionHandler((FlagRegistry)this.requestIdProvider.get(), (EventLogger2)this.jobFactoryProvider.get());
	}
	public final VendingClient createLocalService() {
		// Passes the application Context and the loggerProvider executor to the static
		// VendingClientProvider factory.
		final BackgroundExecutor2 executor = (BackgroundExecutor2)this.loggerProvider.get();
		return VendingClientProvider.createVendingClient((Context)this.context.delegate, executor);
	}
}
