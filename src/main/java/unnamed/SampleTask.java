/*
 * On each run, starts every collector of the registry and attaches one callback to each returned
 * future on the registry's executor, without waiting for any of them.
 */
package unnamed;

/** One periodic sample: asks every collector of the sampler's registry for a value. */
public final class SampleTask implements Runnable {
  private final PeriodicSampler sampler;

  public SampleTask(PeriodicSampler sampler) {
    this.sampler = sampler;
  }

  @Override
  public void run() {
    // The cast throws if the sampler's target is not a CollectorRegistry.
    CollectorRegistry registry = (CollectorRegistry) sampler.target;
    for (Collector collector : registry.collectors) {
      WizardUtils.addCallback(collector.collect(), new CollectorCallback(registry, 1), registry.executor);
    }
  }
}
