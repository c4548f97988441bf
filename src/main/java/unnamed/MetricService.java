/*
 * Inputs are fetched once at construction and kept as plain values. services() rescans them on
 * each call, taking StartupMonitor inputs directly and those inside a Collection one level deep,
 * and ignoring everything else.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A service of the metrics library's graph (AppComponent2), built from the values of its inputs.
 * start() and initialize() run once each: on every input that is a service (directly or as an
 * element of a bound set), so starting the entry point starts the whole graph below it.
 */
public final class MetricService implements StartupMonitor {
  public final String name;
  public final List<Object> inputs;
  private boolean started;
  private boolean initialized;

  public MetricService(String name, List<Object> inputs) {
    this.name = name;
    this.inputs = inputs;
  }

  /** Gets each input now (a scoped or singleton provider builds its one instance here). */
  public static MetricService of(String name, Provider... providers) {
    List<Object> values = new ArrayList<>(providers.length);
    for (Provider provider : providers) {
      // Values keep the providers' order; a provider that throws stops the whole construction.
      values.add(provider.get());
    }
    return new MetricService(name, values);
  }

  @Override
  public void start() {
    synchronized (this) {
      // The flag is set before the children run, so a cycle such as A needing B needing A ends
      // when A is reached a second time.
      if (started) {
        return;
      }
      started = true;
    }
    // Children start outside the lock, so a second caller returns at once even if the first is
    // still starting them.
    for (StartupMonitor service : services()) {
      service.start();
    }
  }

  @Override
  public void initialize() {
    synchronized (this) {
      if (initialized) {
        return;
      }
      initialized = true;
    }
    for (StartupMonitor service : services()) {
      service.initialize();
    }
  }

  private List<StartupMonitor> services() {
    List<StartupMonitor> services = new ArrayList<>();
    for (Object input : inputs) {
      if (input instanceof StartupMonitor) {
        services.add((StartupMonitor) input);
      } else if (input instanceof Collection) {
        for (Object element : (Collection) input) {
          if (element instanceof StartupMonitor) {
            services.add((StartupMonitor) element);
          }
        }
      }
    }
    return services;
  }

  @Override
  public String toString() {
    return name;
  }
}
