/*
 * Static wrappers over Kotlin's range helpers and Kotlin's duration-unit conversion.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/** Number and duration conversions. */
public final class NumberConversions {
  private NumberConversions() {}

  public static int atLeast(int value, int minimum) {
    // Example: atLeast(3, 5) gives 5 and atLeast(7, 5) gives 7.
    return RangesKt.coerceAtLeast(value, minimum);
  }

  /** The duration in nanoseconds. */
  public static long toDuration(long value, DurationUnit unit) {
    // Example: 2 with SECONDS gives 2000000000. TimeUnit.toNanos saturates at Long.MAX_VALUE
    // instead of overflowing.
    return DurationUnitKt.toTimeUnit(unit).toNanos(value);
  }
}
