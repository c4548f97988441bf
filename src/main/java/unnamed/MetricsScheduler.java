/*
 * Holds the collaborators a metrics start-up needs: the enable flag, the collector registry, the
 * periodic sampler and the executor. They are public final fields, set once by the constructor and
 * read by the start task.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Starts metric collection: a first round when enabled, then the periodic sampler. */
public final class MetricsScheduler {
  public final FlagValue collectionEnabled;
  public final CollectorRegistry registry;
  public final PeriodicSampler sampler;
  public final Executor executor;

  public MetricsScheduler(FlagValue collectionEnabled, CollectorRegistry registry, PeriodicSampler sampler,
      Executor executor) {
    this.collectionEnabled = collectionEnabled;
    this.registry = registry;
    this.sampler = sampler;
    this.executor = executor;
  }
}
