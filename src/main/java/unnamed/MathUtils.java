/*
 * Static number helpers that delegate to java.lang.Math and to Kotlin's ranges and time libraries.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/** Number helpers. */
public final class MathUtils {
  private MathUtils() {}

  public static int min(int first, int second) {
    return Math.min(first, second);
  }

  public static int coerceAtLeast(int value, int minimum) {
    // Returns the minimum when the value is below it; for example, (3, 5) gives 5.
    return RangesKt.coerceAtLeast(value, minimum);
  }

  /** Adds a priority delta to a priority. */
  public static int combine(int delta, int priority) {
    return priority + delta;
  }

  /** The duration in nanoseconds. */
  public static long durationOf(int value, DurationUnit unit) {
    // Converts through TimeUnit, so a result too large for long nanoseconds saturates at
    // Long.MAX_VALUE.
    return DurationUnitKt.toTimeUnit(unit).toNanos(value);
  }
}
