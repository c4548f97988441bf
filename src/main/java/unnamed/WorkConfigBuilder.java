/*
 * Defaults: no worker factory, minJobId 0, maxJobId Integer.MAX_VALUE.
 */
package unnamed;

/** Settings for a WorkConfig. */
public final class WorkConfigBuilder {
  public MapWorkerFactory workerFactory;
  public int minJobId;
  public int maxJobId = Integer.MAX_VALUE;
}
