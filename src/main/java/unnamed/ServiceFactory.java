/*
 * Provider whose variant, fixed at construction, chooses what each get call builds from the one
 * wrapped provider. Most variants cast the provider to a specific type and wrap its value in a new
 * object, so the provider's type must match the variant or get throws ClassCastException. Other
 * variants build a scheduled executor, check a result request's code, return map wrappers, pick
 * optional configs with defaults, or map an optional value.
 */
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
    // Read only by case 10, where it is the value the check gets for codes 3 and 4.
    boolean matches = true;
    switch (type) {
      case 0: {
        DseEligibilityChecker settings = ((DseEligibilityCheckerFactory) this.provider).get();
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
        ClearcutLogger session = ((JobBinding) this.provider).get();
        return new ClearcutEventLogger(session);
      }
      case 5: {
        Context context = ((ContextProvider) this.provider).get();
        return new EligibilityLogger(context);
      }
      case 6: {
        ChoiceDelegate engine = ((SearchSelectorEngineProvider) this.provider).get();
        return new SearchSelectorHolder(engine);
      }
      case 7: {
        Logger2 writer = ((CacheStore) this.provider).get();
        ScheduledThreadPoolExecutor executor = new ScheduledExecutor(ThreadFactories.newThreadFactory("Scheduler", new NamedThreadFactory(3)));
        // Cancelled tasks are taken off the pool's queue at once instead of waiting for their
        // delay.
        executor.setRemoveOnCancelPolicy(true);
        // The pool is wrapped as a listening service and passed through the Logger2 from the
        // provider, and that result is returned.
        ListeningScheduledExecutorService scheduledExecutor = writer.resolve(WizardUtils.toListeningScheduledExecutorService(executor));
        scheduledExecutor.getClass();
        return scheduledExecutor;
      }
      case 8: {
        BindingSource store = ((ImmediateProvider) this.provider).toFuture();
        return new FailureModeDefaults(store);
      }
      case 9: {
        Executor executor = (Executor) this.provider.get();
        return new Logger2((byte[]) null);
      }
      case 10: {
        // An absent value falls back to a ResultRequest with code 4.
        ResultRequest request = (ResultRequest) ((BindingSource) ((DelegateFactory) this.provider).instance).orElse(new ResultRequest(4, null));
        int code = request.code;
        // The condition is true only for codes 3 and 4. For example, the fallback's code 4 gives
        // true and code 0 gives false.
        ArgumentChecks.check(code != 4 && code != 3 ? false : matches);
        return new ChoiceResultHolder(request);
      }
      case 11: {
        Object sessionLogger = ((ClearcutSession) this.provider.get()).sessionLogger;
        // Null check, so a missing sessionLogger fails here instead of being returned.
        sessionLogger.getClass();
        return sessionLogger;
      }
      case 12: {
        ClearcutSession session = (ClearcutSession) this.provider.get();
        return new ClearcutSession(session);
      }
      case 13: {
        // Cases 13 and 14 do the same thing: wrap the factory's contributions map.
        Provider source = this.provider;
        return new MapWrapper(((MapFactory) source).contributions);
      }
      case 14: {
        Provider source = this.provider;
        return new MapWrapper(((MapFactory) source).contributions);
      }
      case 15: {
        Map map = (Map) ((DelegateFactory) this.provider).instance;
        return new MapWrapper(map);
      }
      case 16: {
        // Cases 16 to 19 each take an optional binding and fall back to a FlagSupplier default,
        // differing only in the config type and the supplier number. The getClass call rejects a
        // null result.
        DebugMemoryConfig screenConfig = (DebugMemoryConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) this.provider).instance, new FlagSupplier(7));
        screenConfig.getClass();
        return screenConfig;
      }
      case 17: {
        CpuConfig flags = (CpuConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) this.provider).instance, new FlagSupplier(15));
        flags.getClass();
        return flags;
      }
      case 18: {
        CrashConfig options = (CrashConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) this.provider).instance, new FlagSupplier(14));
        options.getClass();
        return options;
      }
      case 19: {
        StorageConfig settings = (StorageConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) this.provider).instance, new FlagSupplier(6));
        settings.getClass();
        return settings;
      }
      default: {
        BindingSource source = (BindingSource) ((DelegateFactory) this.provider).instance;
        // Variants above 19 or below 0 arrive here. A present source is mapped to a new optional
        // of the ChoiceScreenParams its value provider gives; an absent one returns the shared
        // ABSENT value.
        if (source.isPresent()) {
          return BindingSource.of((ChoiceScreenParams) ((ValueProvider) source.get()).get());
        }
        return SharedConstants.ABSENT;
      }
    }
  }
}
