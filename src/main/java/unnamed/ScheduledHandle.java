/*
 * A single cancel method that takes the same flag as Future.cancel.
 */
package unnamed;

/** A scheduled run that can still be called off. */
public interface ScheduledHandle {
  boolean cancel(boolean mayInterruptIfRunning);
}
