/*
 * The mode is static and volatile, so a change made on one thread is seen by all; it starts at 0.
 */
package unnamed;

/** How uncaught exceptions are handled: 0 = passed on to the previous handler. */
public final class CrashHandlerState {
  public static volatile int mode;

  private CrashHandlerState() {}
}
