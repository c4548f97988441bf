/*
 * One static value shared by the whole process; it is both written and read outside this class.
 */
package unnamed;

/** Duration of one display frame in nanoseconds; 0 until first computed. */
public final class FrameDuration {
  public static long frameNanos;

  private FrameDuration() {}
}
