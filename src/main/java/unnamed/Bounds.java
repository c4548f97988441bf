/*
 * Forwards to Kotlin's coerceIn: coerceIn(15, 0, 10) gives 10, coerceIn(-3, 0, 10) gives 0, and a
 * minimum above the maximum throws IllegalArgumentException.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Clamps a value into a range. */
public final class Bounds {
  private Bounds() {}

  public static long coerceIn(long value, long minimum, long maximum) {
    return RangesKt.coerceIn(value, minimum, maximum);
  }
}
