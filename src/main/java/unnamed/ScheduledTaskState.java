/*
 * Two volatile flags, so a write on one thread is seen by readers on other threads.
 */
package unnamed;

/** Whether a scheduled task has run to its end or was cancelled. */
public final class ScheduledTaskState {
  public volatile boolean completed;
  public volatile boolean cancelled;
}
