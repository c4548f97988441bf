/*
 * Splits a nanosecond count by truncating division: 2_500_000_000 gives 2 and 500_000_000, and
 * -1_500_000_000 gives -1 and -500_000_000.
 */
package unnamed;

/** Reads a duration held as a count of nanoseconds. */
public final class DurationValues {
  public static final long ZERO = 0L;

  private DurationValues() {}

  public static long wholeSeconds(long nanos) {
    return nanos / 1_000_000_000L;
  }

  public static int nanosPart(long nanos) {
    return (int) (nanos % 1_000_000_000L);
  }
}
