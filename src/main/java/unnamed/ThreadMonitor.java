/*
 * A plain value holder: the constructor sets the four dependencies once and they never change.
 */
package unnamed;

import java.util.Set;

/** Settings of the monitoring of the app's thread pools: config, clock, executor and pool names. */
public final class ThreadMonitor {
  /** Read to load this class before the monitoring logger is made. */
  public static int initMarker;

  public final BindingSource config;
  public final BindingSource clock;
  public final BackgroundExecutor2 executor;
  /**
   * A raw Set whose element type this class does not fix.
   */
  public final Set pools;

  public ThreadMonitor(BindingSource config, BindingSource clock, BackgroundExecutor2 executor, Set pools) {
    this.config = config;
    this.clock = clock;
    this.executor = executor;
    this.pools = pools;
  }
}
