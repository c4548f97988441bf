/*
 * A one-shot task whose result or exception is set once, with completion listeners kept in a
 * queue. setResult and setException set the complete flag under the lock and then drain the queue.
 * addOnCompleteListener queues and drains too, so a listener added after completion runs at once
 * on the adding thread. continueWith and continueWithTask chain a new task whose outcome comes
 * from a continuation run on the given executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * A task completed once through setResult or setException. Listeners queued before completion
 * run when it completes; queued after, they run at the next flushIfComplete.
 */
public final class ConcreteTask implements GmsTask {
  /**
   * flushIfComplete polls this under the lock; each listener is removed as it is taken, so it runs
   * at most once.
   */
  public final Queue<TaskCompleteListener> listenerQueue = new ArrayDeque<>();
  private boolean complete;
  private Object result;
  private Exception exception;

  public void setResult(Object result) {
    synchronized (this) {
      // A second completion throws IllegalStateException; a task completes only once.
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      this.result = result;
    }
    // Drains only after leaving the lock, so listeners never run while it is held.
    flushIfComplete();
  }

  public void setException(Exception exception) {
    synchronized (this) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      this.exception = exception;
    }
    flushIfComplete();
  }

  /** Runs, on this thread, every queued listener if the task is complete. */
  public void flushIfComplete() {
    while (true) {
      TaskCompleteListener listener;
      synchronized (this) {
        // Checked under the lock on each pass; before completion, queued listeners stay queued.
        if (!complete) {
          return;
        }
        listener = listenerQueue.poll();
      }
      if (listener == null) {
        return;
      }
      // Runs outside the lock. Threads flushing at the same time each take different listeners,
      // because poll removes them.
      listener.onComplete(this);
    }
  }

  @Override
  public synchronized boolean isSuccessful() {
    // False both before completion and after a failure.
    return complete && exception == null;
  }

  @Override
  public synchronized Object getResult() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      // Reading the result of a failed task throws, with the failure as the cause.
      throw new IllegalStateException(exception);
    }
    return result;
  }

  @Override
  public synchronized Exception getException() {
    // Null before completion and after success.
    return exception;
  }

  @Override
  public ConcreteTask addOnCompleteListener(TaskCompleteListener listener) {
    synchronized (this) {
      listenerQueue.add(listener);
    }
    flushIfComplete();
    return this;
  }

  /** A task holding what the continuation returns for this one, run on the executor. */
  public ConcreteTask continueWith(Executor executor, TaskContinuation continuation) {
    ConcreteTask next = new ConcreteTask();
    addOnCompleteListener(task -> executor.execute(() -> {
      Object value;
      try {
        // The continuation computes a value from the finished task; anything it throws completes
        // next with that exception instead.
        value = continuation.checkAvailability(task);
      } catch (Exception e) {
        next.setException(e);
        return;
      }
      // Runs on the executor, not on the thread that completed this task.
      next.setResult(value);
    }));
    return next;
  }

  /** A task completing as the task the continuation returns for this one. */
  public ConcreteTask continueWithTask(Executor executor, TaskContinuation continuation) {
    ConcreteTask next = new ConcreteTask();
    addOnCompleteListener(task -> executor.execute(() -> {
      GmsTask inner;
      try {
        // A ClassCastException from a non-task return value is caught below and fails next like
        // any other exception.
        inner = (GmsTask) continuation.checkAvailability(task);
      } catch (Exception e) {
        next.setException(e);
        return;
      }
      // TaskForwarder with a direct executor passes the inner task's outcome into next on whatever
      // thread completes it.
      inner.addOnCompleteListener(new TaskForwarder(Runnable::run, next));
    }));
    return next;
  }
}
