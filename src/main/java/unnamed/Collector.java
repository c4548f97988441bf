/*
 * A single metric source; each collect call starts one sample and returns a future of its value.
 */
package unnamed;

/** Takes one sample of a metric. */
public interface Collector {
  ListenableFuture collect();
}
