/*
 * Single-method interface for graphs that supply an IdCounter.
 */
package unnamed;

/** A scoped graph that hands out id counters. */
public interface CounterSource {
  IdCounter provideCounter();
}
