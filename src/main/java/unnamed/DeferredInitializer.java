/*
 * Defers the start and initialize steps of the metric services. Each call checks the config
 * binding, then posts a task to the executor that fetches the services and applies the step. The
 * provider may yield one StartupMonitor or a collection of them; any other value is ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.concurrent.Executor;

/**
 * Starts and initializes the metric services later, on the executor, when their config is bound:
 * they are taken from their lazy provider only then, so building this does not build them.
 */
public final class DeferredInitializer implements StartupMonitor {
  private final ValueProvider services;
  private final BindingSource config;
  private final Executor executor;

  public DeferredInitializer(ValueProvider services, BindingSource config, Executor executor) {
    this.services = services;
    this.config = config;
    this.executor = executor;
  }

  @Override
  public void start() {
    forEachService(StartupMonitor::start);
  }

  @Override
  public void initialize() {
    forEachService(StartupMonitor::initialize);
  }

  private void forEachService(Consumer<StartupMonitor> action) {
    // When no config is bound, nothing is posted and services.get is never called.
    if (!config.isPresent()) {
      return;
    }
    executor.execute(() -> {
      // The fetch happens inside the posted task, so the provider runs on the executor thread and
      // not on the caller's.
      Object value = services.get();
      if (value instanceof StartupMonitor) {
        action.accept((StartupMonitor) value);
      } else if (value instanceof Collection) {
        for (Object service : (Collection) value) {
          action.accept((StartupMonitor) service);
        }
      }
    });
  }
}
