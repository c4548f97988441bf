/*
 * Holds one volatile flag, so a write on one thread is seen by reads on every other thread.
 */
package unnamed;

/** Fires Perfetto trace triggers; failed is set once the trigger binary could not be started. */
public final class PerfettoTrigger {
  public volatile boolean failed;
}
