/*
 * decorate returns the very future it receives, unchanged.
 */
package unnamed;

import java.util.concurrent.RunnableScheduledFuture;

/**
 * Hook through which the scheduler passes each task before queueing it. Tasks carry no context to
 * propagate in this app, so each is queued as it is.
 */
public final class TaskDecorators {
  private TaskDecorators() {}

  /**
   * Returns its argument, so the scheduler queues exactly the object passed in, with no wrapper
   * between a task and its cancel or get calls.
   */
  public static <V> RunnableScheduledFuture<V> decorate(RunnableScheduledFuture<V> task) {
    return task;
  }
}
