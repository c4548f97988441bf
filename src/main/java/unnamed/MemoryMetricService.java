/*
 * Holds the memory metric's future exactly as given and does no work of its own.
 */
package unnamed;

/** The memory metric: the future of its memory-usage metric. */
public final class MemoryMetricService {
  public final ListenableFuture metricFuture;

  public MemoryMetricService(ListenableFuture metricFuture) {
    this.metricFuture = metricFuture;
  }
}
