/*
 * Forwards to TimeMark.now and adds nothing.
 */
package unnamed;

/** Takes a {@link TimeMark} of the current time. */
public final class Timestamp {
  private Timestamp() {}

  public static TimeMark now() {
    return TimeMark.now();
  }
}
