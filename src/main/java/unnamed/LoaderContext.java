/*
 * Keeps flag-loader state at two levels: a static holder for the application context, which init
 * fills, and per-instance wiring that bundles lazy suppliers for the executor, registry, periodic
 * task, file storage and platform-services info. The constructor passes the executor and registry
 * suppliers to FlagListenable and builds a TransmitterState that unwraps the periodic task. The
 * constructor itself calls get on none of its suppliers.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide context of the flag loader: the application context that flags read their store
 * from, set by init when the application starts. An instance is the loader's own context: its
 * executor, flag registry, periodic task, file storage and platform-services info.
 */
public final class LoaderContext extends FlagListenable {
  /**
   * Holds null until init runs, so any reader before that point must handle null.
   */
  public static final AtomicReference<Context> CURRENT = new AtomicReference<>();
  /** The same holder under the name some callers use. */
  public static final AtomicReference<Context> reference = CURRENT;

  /** The loader's executor when none is given: one shared background thread, made on first use. */
  public static final LazyProvider DEFAULT_SCHEDULER = Preconditions.memoize(
      () -> new ScheduledListeningDecorator(Executors.newSingleThreadScheduledExecutor()));

  public final Context context;
  /**
   * Supplies the periodic snapshot task wrapped in a binding; only a PresentBinding carries a
   * task, and anything else counts as absent.
   */
  public final LazyProvider periodicTaskSupplier;
  /** Gives the file storage (an EligibilityLogger over its backends). */
  public final LazyProvider eligibilityLoggerProvider;
  /** Gives the platform-services package's ApplicationInfo, or ABSENT. */
  public final LazyProvider gmsInfoSupplier;
  /**
   * What the flag registration runs with: this loader's executor, its scheduled snapshot task and
   * its flag registry.
   */
  public final TransmitterState state;

  public LoaderContext(Context context, LazyProvider scheduler, LazyProvider registrySupplier,
      LazyProvider periodicTaskSupplier, LazyProvider eligibilitySupplier, LazyProvider gmsInfoSupplier) {
    super(scheduler, registrySupplier);
    this.context = context;
    this.periodicTaskSupplier = periodicTaskSupplier;
    this.eligibilityLoggerProvider = eligibilitySupplier;
    this.gmsInfoSupplier = gmsInfoSupplier;
    // The scheduled snapshot task is the periodic task's binding unwrapped; null when absent.
    this.state = new TransmitterState(context, scheduler, () -> {
      // Read each time the lambda runs, so building the context never builds the periodic task.
      Object binding = periodicTaskSupplier.get();
      return binding instanceof PresentBinding ? ((PresentBinding) binding).value : null;
    }, registrySupplier);
  }

  public BackgroundExecutor2 executor() {
    // executorSupplier is inherited from FlagListenable; the cast throws ClassCastException if the
    // supplier yields anything other than a BackgroundExecutor2.
    return (BackgroundExecutor2) executorSupplier.get();
  }

  public static void init(Context context) {
    // Stores the application context rather than the given one, so a passed Activity is not kept
    // alive; a later call replaces the earlier value.
    CURRENT.set(context.getApplicationContext());
  }
}
