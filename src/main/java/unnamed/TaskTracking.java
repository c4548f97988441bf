/*
 * Holds only the shared counter; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Tracking of executor tasks; activeCount is the number of tracked tasks currently running. */
public final class TaskTracking {
  public static volatile int activeCount;

  private TaskTracking() {}
}
