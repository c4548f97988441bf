/*
 * The config copies its builder's settings once, at construction.
 */
package unnamed;

import android.util.Log;

/** The work manager's configuration: the app's worker factory and its job id range. */
public final class WorkConfig {
  /** Lowest log level the work manager writes. */
  public static final int LEVEL = Log.INFO;

  public final MapWorkerFactory workerFactory;
  /**
   * The values are read when the config is built, so later changes to the builder do not reach it.
   */
  public final int minJobId;
  public final int maxJobId;

  public WorkConfig(WorkConfigBuilder builder) {
    this.workerFactory = builder.workerFactory;
    this.minJobId = builder.minJobId;
    this.maxJobId = builder.maxJobId;
  }
}
