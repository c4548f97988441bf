/*
 * Holds a random source and a keep rate, both fixed at construction.
 */
package unnamed;

import java.util.Random;

/** Keeps a random share of events: each is kept with probability rate (0..1). */
public final class RandomSampler {
  public final Random random;
  public final float rate;

  public RandomSampler(Random random, float rate) {
    this.random = random;
    this.rate = rate;
  }
}
