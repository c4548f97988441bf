/*
 * Holds only a TimeUnit, with no amount. check throws IllegalStateException when that unit is
 * null, and unit() returns it as stored, possibly null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** How long a watched task may run before it counts as stalled: one of {@link #unit()}. */
public final class StallTimeout {
  private final TimeUnit unit;

  public StallTimeout(TimeUnit unit) {
    this.unit = unit;
  }

  /** Throws when the watchdog has no timeout to watch with. */
  public void check() {
    if (unit == null) {
      throw new IllegalStateException("Stall timeout is not set");
    }
  }

  public TimeUnit unit() {
    return unit;
  }
}
