/*
 * count is static and volatile, starting at 0; the class has no instances.
 */
package unnamed;

/** Start-up tracking; count is the number of start-up marks taken in this process. */
public final class StartupTracker {
  public static volatile int count;

  private StartupTracker() {}
}
