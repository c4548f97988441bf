/*
 * Each get call returns a new TimeSource built with 0.
 */
package unnamed;

/** Provides the metrics graph's clock: the wall clock. */
public final class ClockProvider {
  public static final Provider instance = () -> new TimeSource(0);

  private ClockProvider() {}
}
