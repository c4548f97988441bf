/*
 * Holds what periodic sampling needs: a target, three flag values for whether sampling is enabled,
 * the initial delay and the period, a random source and an executor; it schedules nothing itself.
 */
package unnamed;

import java.util.Random;

/** Samples its target periodically once started, after a random part of one period. */
public final class PeriodicSampler {
  public final Object target;
  public final FlagValue enabled;
  public final FlagValue initialDelay;
  public final FlagValue period;
  public final Random random;
  public final BackgroundExecutor2 executor;

  public PeriodicSampler(Object target, FlagValue enabled, FlagValue initialDelay, FlagValue period,
      Random random, BackgroundExecutor2 executor) {
    this.target = target;
    this.enabled = enabled;
    this.initialDelay = initialDelay;
    this.period = period;
    this.random = random;
    this.executor = executor;
  }
}
