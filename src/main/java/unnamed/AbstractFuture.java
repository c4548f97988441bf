/*
 * Holds one outcome, guarded by the object's monitor. The first of set, setException, cancel, or
 * the completion of the source given to setFuture wins; later attempts return false. Completion
 * wakes blocked get calls, runs interruptTask for an interrupting cancel, then afterDone, and then
 * the queued listeners outside the lock. Listeners added after completion run at once.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base of the app's futures. It completes once (value, failure, cancellation, or the outcome of
 * another future given to setFuture) and then runs each listener on its executor.
 */
public abstract class AbstractFuture<V> implements ListenableFuture<V> {
  /**
   * Marks a successful null result, since a null value field means pending.
   */
  private static final Object NULL = new Object();

  private static final class Failure {
    final Throwable cause;

    Failure(Throwable cause) {
      this.cause = cause;
    }
  }

  private static final class Cancelled {
    final boolean interrupt;

    Cancelled(boolean interrupt) {
      this.interrupt = interrupt;
    }
  }

  /** null while pending, else NULL, the value, a Failure or a Cancelled. */
  private Object value;
  /** The future whose outcome this one takes, set by setFuture. */
  private Future<?> source;
  private List<Runnable> listeners = new ArrayList<>();

  protected boolean set(V newValue) {
    return complete(newValue == null ? NULL : newValue, null);
  }

  protected boolean setException(Throwable throwable) {
    // getClass throws a NullPointerException for a null throwable before anything is stored.
    throwable.getClass();
    return complete(new Failure(throwable), null);
  }

  protected boolean setFuture(ListenableFuture<? extends V> future) {
    future.getClass();
    synchronized (this) {
      // Fails once the future is done or already bound to a source, so a future takes at most one
      // source.
      if (value != null || source != null) {
        return false;
      }
      // From here on, set and setException return false, because complete rejects any caller whose
      // from is not this source.
      source = future;
    }
    // The direct executor completes this future on the thread that finishes the source; passing
    // the source as from lets it pass complete's check.
    future.addListener(() -> complete(outcomeOf(future), future), DirectExecutor.INSTANCE);
    return true;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Future<?> from;
    synchronized (this) {
      if (value != null) {
        return false;
      }
      from = source;
    }
    // Passing the current source lets cancel win over it; if the source completes first, complete
    // returns false and so does cancel.
    if (!complete(new Cancelled(mayInterruptIfRunning), from)) {
      return false;
    }
    // Cancelling also cancels the bound source, with the same interrupt flag.
    if (from != null) {
      from.cancel(mayInterruptIfRunning);
    }
    return true;
  }

  /** Stores the outcome unless already done or bound to another source; then runs listeners. */
  private boolean complete(Object outcome, Future<?> from) {
    List<Runnable> toRun;
    synchronized (this) {
      // Rejects a second completion and any completer other than the bound source. For example,
      // set() while a source is bound compares null with that source and fails.
      if (value != null || source != from) {
        return false;
      }
      value = outcome;
      source = null;
      // Once the list is taken and nulled, addListener sees value set and runs its task directly;
      // the taken listeners run after the lock is released.
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    if (outcome instanceof Cancelled && ((Cancelled) outcome).interrupt) {
      interruptTask();
    }
    afterDone();
    for (Runnable listener : toRun) {
      listener.run();
    }
    return true;
  }

  /**
   * Turns a finished source into an outcome: cancellation becomes a non-interrupting Cancelled, a
   * failure's cause becomes a Failure, and a null result becomes NULL.
   */
  private static Object outcomeOf(Future<?> future) {
    if (future.isCancelled()) {
      return new Cancelled(false);
    }
    try {
      Object result = CommonUtils.getUninterruptibly(future);
      return result == null ? NULL : result;
    } catch (ExecutionException e) {
      return new Failure(e.getCause());
    } catch (CancellationException e) {
      return new Cancelled(false);
    } catch (Throwable t) {
      return new Failure(t);
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // A RuntimeException thrown by execute is logged rather than thrown, so one failing listener
    // does not stop the others in complete's loop.
    Runnable task = () -> {
      try {
        executor.execute(listener);
      } catch (RuntimeException e) {
        Log.e("AbstractFuture", "Listener " + listener + " on executor " + executor + " failed", e);
      }
    };
    synchronized (this) {
      // Checked under the lock, so a listener is either queued before complete takes the list or
      // run here after it.
      if (value == null) {
        listeners.add(task);
        return;
      }
    }
    task.run();
  }

  @Override
  public synchronized boolean isDone() {
    return value != null;
  }

  @Override
  public synchronized boolean isCancelled() {
    return value instanceof Cancelled;
  }

  protected final synchronized boolean wasInterrupted() {
    return value instanceof Cancelled && ((Cancelled) value).interrupt;
  }

  @Override
  public synchronized V get() throws InterruptedException, ExecutionException {
    // Loops on wait so that spurious wakeups do not end the wait before complete stores an
    // outcome.
    while (value == null) {
      wait();
    }
    return report();
  }

  @Override
  public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Each pass waits only the time left. For example, a 100 ms timeout woken after 40 ms waits at
    // most 60 ms more.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (value == null) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return report();
  }

  @SuppressWarnings("unchecked")
  private V report() throws ExecutionException {
    if (value instanceof Cancelled) {
      throw new CancellationException("Task was cancelled.");
    }
    if (value instanceof Failure) {
      throw new ExecutionException(((Failure) value).cause);
    }
    return value == NULL ? null : (V) value;
  }

  /** Cancels {@code related} too when this future was cancelled. */
  public final void propagateCancellationTo(Future<?> related) {
    // Does nothing unless this future is cancelled; the related future then gets the same
    // interrupt flag.
    if (related != null && isCancelled()) {
      related.cancel(wasInterrupted());
    }
  }

  /** Runs commands on the executor; a rejected command fails {@code future} instead. */
  static Executor failOnRejection(Executor executor, AbstractFuture<?> future) {
    if (executor == DirectExecutor.INSTANCE) {
      return executor;
    }
    return command -> {
      try {
        executor.execute(command);
      } catch (java.util.concurrent.RejectedExecutionException e) {
        // The command is dropped and the future fails with the rejection; if the future is already
        // done, setException returns false.
        future.setException(e);
      }
    };
  }

  /** Called once when the future is cancelled with interruption. */
  protected void interruptTask() {}

  /** Called once after completion, before the listeners run. */
  protected void afterDone() {}

  /** Describes a pending future for toString, or null. */
  protected String pendingToString() {
    Future<?> from;
    synchronized (this) {
      from = source;
    }
    // Only a bound source is described; any other pending future prints as plain PENDING.
    return from != null ? "setFuture=[" + from + "]" : null;
  }

  @Override
  public String toString() {
    Object current;
    synchronized (this) {
      current = value;
    }
    String state;
    if (current == null) {
      String pending = pendingToString();
      state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
    } else if (current instanceof Cancelled) {
      state = "CANCELLED";
    } else if (current instanceof Failure) {
      state = "FAILURE, cause=[" + ((Failure) current).cause + "]";
    } else {
      // For example, a future set to "x" prints status=SUCCESS, result=[x].
      state = "SUCCESS, result=[" + (current == NULL ? null : current) + "]";
    }
    return getClass().getName() + "@" + Integer.toHexString(hashCode()) + "[status=" + state + "]";
  }
}
