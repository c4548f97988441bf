/*
 * Holds a replaceable host and the latest value the collector wrote; progress is volatile, so its
 * writes show on other threads.
 */
package unnamed;

/** A progress screen: collects its host's progress updates while started (null host: nothing). */
public final class ProgressOwner {
  public ProgressHost host;
  /** The latest progress update collected from the host, null before the first. */
  public volatile Object progress;

  public ProgressOwner(ProgressHost host) {
    this.host = host;
  }
}
