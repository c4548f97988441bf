package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ServiceFactory implements DelegateProvider {
  private final int variant;
  private final Provider provider;

  public ServiceFactory(Provider obj, int value) {
    this.variant = value;
    this.provider = obj;
  }

  @Override
  public final Object get() {
    int type = this.variant;
    boolean matches = true;
    switch (type) {
      case 0: {
        DseSettings settings = ((DseSettingsProvider) this.provider).get();
        return new ExecutorSupplier(settings, 1);
      }
      case 1: {
        Context context = ((ContextProvider) this.provider).get();
        return new DefaultOnboardingChanges(context);
      }
      case 2: {
        AppChoicesEngine engine = ((AppChoicesProviderFactory) this.provider).get();
        return new FlagRegistry((Object) engine, (char[]) null);
      }
      case 3: {
        Context context = ((ContextProvider) this.provider).get();
        return new FlagHolder(context);
      }
      case 4: {
        ClearcutSession session = ((ClearcutSessionProvider) this.provider).get();
        return new ClearcutEventLogger(session);
      }
      case 5: {
        Context context = ((ContextProvider) this.provider).get();
        return new EligibilityLogger(context);
      }
      case 6: {
        SearchSelectorEngine engine = ((SearchSelectorEngineProvider) this.provider).get();
        return new SearchSelectorHolder(engine);
      }
      case 7: {
        DseWriter writer = ((DseWriterProvider) this.provider).get();
        ScheduledThreadPoolExecutor executor = new ScheduledExecutor(ThreadFactories.newThreadFactory("Scheduler", new NamedThreadFactory(3)));
        executor.setRemoveOnCancelPolicy(true);
        ListeningScheduledExecutor scheduledExecutor = writer.resolve(WizardUtils.toListeningScheduledExecutorService(executor));
        scheduledExecutor.getClass();
        return scheduledExecutor;
      }
      case 8: {
        OptionalValue store = ((ChoiceStoreProvider) this.provider).getOptionalStore();
        return new ChoiceStore(store);
      }
      case 9: {
        Executor executor = (Executor) this.provider.get();
        return new DseWriter((byte[]) null);
      }
      case 10: {
        ResultRequest request = (ResultRequest) ((OptionalValue) ((InstanceFactory) this.provider).instance).orElse(new ResultRequest(4, null));
        int code = request.code;
        ArgumentChecks.check(code != 4 && code != 3 ? false : matches);
        return new ChoiceResultHolder(request);
      }
      case 11: {
        Object sessionLogger = ((ClearcutSession) this.provider.get()).sessionLogger;
        sessionLogger.getClass();
        return sessionLogger;
      }
      case 12: {
        ClearcutSession session = (ClearcutSession) this.provider.get();
        return new ClearcutSession(session);
      }
      case 13: {
        Config config = Configs.INSTANCE;
        Provider source = this.provider;
        return new MapWrapper(((MapFactory) source).contributions);
      }
      case 14: {
        Config config = Configs.INSTANCE;
        Provider source = this.provider;
        return new MapWrapper(((MapFactory) source).contributions);
      }
      case 15: {
        Map map = (Map) ((InstanceFactory) this.provider).instance;
        Config config = Configs.INSTANCE;
        return new MapWrapper(map);
      }
      case 16: {
        ChoiceScreenConfig screenConfig = (ChoiceScreenConfig) BindingUtils.bind((OptionalValue) ((InstanceFactory) this.provider).instance, new FlagSupplier(7));
        screenConfig.getClass();
        return screenConfig;
      }
      case 17: {
        ChoiceScreenFlags flags = (ChoiceScreenFlags) BindingUtils.bind((OptionalValue) ((InstanceFactory) this.provider).instance, new FlagSupplier(15));
        flags.getClass();
        return flags;
      }
      case 18: {
        ChoiceScreenOptions options = (ChoiceScreenOptions) BindingUtils.bind((OptionalValue) ((InstanceFactory) this.provider).instance, new FlagSupplier(14));
        options.getClass();
        return options;
      }
      case 19: {
        ChoiceScreenSettings settings = (ChoiceScreenSettings) BindingUtils.bind((OptionalValue) ((InstanceFactory) this.provider).instance, new FlagSupplier(6));
        settings.getClass();
        return settings;
      }
      default: {
        OptionalValue source = (OptionalValue) ((InstanceFactory) this.provider).instance;
        if (source.isPresent()) {
          return OptionalValue.of((ChoiceScreenParams) ((ValueProvider) source.get()).get());
        }
        return AbsentValue.INSTANCE;
      }
    }
  }
}
