/*
 * Fixed-length atomic int counters built from an initial array. The AtomicIntegerArray constructor
 * copies that array, so later writes to it do not reach the counters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;

/** A fixed set of counters, by index. */
public final class CounterStore {
  public final AtomicIntegerArray counts;

  private CounterStore(int[] initial) {
    this.counts = new AtomicIntegerArray(initial);
  }

  public static CounterStore of(int[] initial) {
    return new CounterStore(initial);
  }
}
