/*
 * A dependency provider that builds one of several bindings from two other providers. The kind
 * number picks which object to make and how the two providers feed it. Each get call builds anew;
 * nothing is cached here. Some kinds call first.get only so that binding is made before the second
 * one, and drop its value. Kinds 11 and up give a set of zero or one services, and the other
 * unlisted kinds go to MetricService.of.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** Bindings built from two providers, chosen by kind. */
public final class ComboProvider implements DelegateProvider {
  private final Provider first;
  private final Provider second;
  /**
   * Picks the branch taken in get.
   */
  private final int kind;

  public ComboProvider(Provider first, Provider second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  /**
   * Builds the same provider as the three-argument constructor.
   */
  public ComboProvider(Provider first, Provider second, int kind, byte[] marker) {
    this(first, second, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 1:
        // The session manager runs its work on the background executor.
        return new SearchSessionManager((Context) first.get(), (BackgroundExecutor2) second.get());
      case 2:
        // The event pipeline's settings: its thread factory and the optional override.
        return new JobConfig((ThreadFactory) first.get(), (BindingSource) second.get());
      case 0:
        // The context's checkers: every bound checker, made once the context binding exists.
        first.get();
        return second.get();
      case 3:
        // The logging session over the bound session logger (the set holds its listeners).
        first.get();
        return new ClearcutSession(second.get());
      case 4: {
        // The event pipeline's plugins: the bound plugin, then the plugins of the map binding.
        List plugins = new ArrayList();
        plugins.add((Plugin) first.get());
        // The map's values follow the map's own iteration order, after the single bound plugin.
        plugins.addAll(((Map) second.get()).values());
        // Read-only, so holders of the list cannot change the plugins.
        return Collections.unmodifiableList(plugins);
      }
      case 7: {
        // The metrics library's scheduler (one background-priority thread), unless an override
        // executor is bound; made after its global config.
        first.get();
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, new ThreadFactories(10));
        // A fresh one-thread pool is made on each get. Here second is cast to CacheStore itself
        // rather than called, and resolve chooses between a bound override and the decorated pool.
        return ((CacheStore) second).get().resolve(new ScheduledListeningDecorator(pool));
      }
      case 9:
        // The metrics clock, made once its context and cache directory binding exist.
        first.get();
        second.get();
        // The clock is built from the constant 0 alone; the two calls above only make their
        // bindings first.
        return new TimeSource(0);
      default:
        // e.g. kind 12 with its config binding absent gives an empty set, so that service joins no
        // set.
        if (kind >= 11) {
          // A metric service of the metrics graph (AppComponent2), bound into its set only when
          // its config binding is present.
          return ((BindingSource) first.get()).isPresent()
              ? Collections.singleton(second.get()) : Collections.emptySet();
        }
        // The other metrics-graph kinds (6 is its entry point, the StartupMonitor).
        return MetricService.of("ComboProvider " + kind, first, second);
    }
  }
}
