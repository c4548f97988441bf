/*
 * The constructor keeps nothing from kind and get is static, so the time never depends on how the
 * source was built.
 */
package unnamed;

/** The wall clock. Bound as the app's time source; every instance reads the same clock. */
public final class TimeSource {
  /** {@code kind} 0 is the only kind the app binds: the system wall clock. */
  public TimeSource(int kind) {}

  /** The current time in milliseconds since the epoch. */
  public static long get() {
    return System.currentTimeMillis();
  }
}
