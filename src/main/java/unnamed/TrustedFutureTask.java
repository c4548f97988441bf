/*
 * Runs a plain or async callable once and settles the future with its value, its inner future, or
 * the error it throws. run records its thread so that cancelling with interruption can interrupt
 * it through interruptTask. afterDone drops both callables once the future completes, so they can
 * be collected.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/** A task that runs once on an executor and completes with its callable's outcome. */
public final class TrustedFutureTask<V> extends AbstractFuture<V> implements RunnableFuture<V> {
  private Callable<V> callable;
  private AsyncCallable<V> asyncCallable;
  private volatile Thread runner;

  public TrustedFutureTask(Callable<V> callable) {
    this.callable = callable;
  }

  public TrustedFutureTask(AsyncCallable<V> asyncCallable) {
    this.asyncCallable = asyncCallable;
  }

  public static <V> TrustedFutureTask<V> create(Runnable runnable, V result) {
    return new TrustedFutureTask<>(Executors.callable(runnable, result));
  }

  @Override
  public void run() {
    // Both callables are read into locals first because afterDone may null the fields once the
    // future settles.
    Callable<V> task = callable;
    AsyncCallable<V> asyncTask = asyncCallable;
    // A cancelled or already completed task returns without calling anything.
    if (isDone()) {
      return;
    }
    // Set before the call so an interrupting cancel reaches this thread while the call runs;
    // cleared in finally.
    runner = Thread.currentThread();
    try {
      if (task != null) {
        set(task.call());
      } else {
        ListenableFuture<V> result = asyncTask.call();
        if (result == null) {
          // A null inner future becomes a failure of this task instead of leaving it pending.
          throw new NullPointerException("AsyncCallable.call returned null: " + asyncTask);
        }
        setFuture(result);
      }
    } catch (Throwable t) {
      // Any Throwable, Errors included, becomes the future's failure instead of escaping run.
      setException(t);
    } finally {
      runner = null;
    }
  }

  @Override
  protected void interruptTask() {
    Thread thread = runner;
    if (thread != null) {
      thread.interrupt();
    }
  }

  @Override
  protected void afterDone() {
    callable = null;
    asyncCallable = null;
  }

  @Override
  protected String pendingToString() {
    Object task = callable != null ? callable : asyncCallable;
    // Shows the task while one is held; after afterDone clears both fields, the parent's text is
    // used.
    return task != null ? "task=[" + task + "]" : super.pendingToString();
  }
}
