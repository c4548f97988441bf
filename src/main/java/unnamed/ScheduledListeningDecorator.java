/*
 * Wraps each submitted command or callable in a listenable future, schedules that wrapper on the
 * delegate and pairs the two in a ListenableScheduledTask. Listeners, results and cancellation
 * state come from the wrapper, while delay and ordering come from the delegate's ScheduledFuture.
 * One-shot tasks finish with the command's result, which is null for a Runnable; repeating tasks
 * never finish normally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Makes a scheduled executor service hand out listenable scheduled futures. */
public class ScheduledListeningDecorator extends ListeningDecorator
    implements BackgroundExecutor2 {
  private final ScheduledExecutorService delegate;

  public ScheduledListeningDecorator(ScheduledExecutorService delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  @Override
  public ScheduledTaskFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // The Runnable is given a null result, so get returns null once it has run.
    TrustedFutureTask<Void> task = TrustedFutureTask.create(command, null);
    return new ListenableScheduledTask<>(task, delegate.schedule(task, delay, unit));
  }

  @Override
  public <V> ScheduledTaskFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    TrustedFutureTask<V> task = new TrustedFutureTask<>(callable);
    return new ListenableScheduledTask<>(task, delegate.schedule(task, delay, unit));
  }

  @Override
  public ScheduledTaskFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Repeating work uses RepeatedTask rather than a one-shot task, because its future must stay
    // open across runs.
    RepeatedTask task = new RepeatedTask(command);
    return new ListenableScheduledTask<>(
        task, delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
  }

  @Override
  public ScheduledTaskFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    RepeatedTask task = new RepeatedTask(command);
    return new ListenableScheduledTask<>(
        task, delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
  }

  /** A repeating task's future: it only ever completes by failure or cancellation. */
  private static final class RepeatedTask extends AbstractFuture<Void> implements Runnable {
    private final Runnable command;

    RepeatedTask(Runnable command) {
      this.command = command;
    }

    @Override
    public void run() {
      try {
        command.run();
      } catch (Throwable t) {
        // The failure is recorded first, so get and listeners report it.
        setException(t);
        // Rethrown so the scheduler stops repeating.
        throw t;
      }
    }
  }

  /** The task's future, with the delay of its scheduling; cancelling it cancels both. */
  private static final class ListenableScheduledTask<V> implements ScheduledTaskFuture<V> {
    private final ListenableFuture<V> task;
    private final ScheduledFuture<?> scheduled;

    ListenableScheduledTask(ListenableFuture<V> task, ScheduledFuture<?> scheduled) {
      this.task = task;
      this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // The scheduled run is cancelled only if the wrapper's cancel succeeds, so a task that has
      // already finished leaves the schedule untouched and returns false.
      boolean cancelled = task.cancel(mayInterruptIfRunning);
      if (cancelled) {
        scheduled.cancel(mayInterruptIfRunning);
      }
      return cancelled;
    }

    @Override
    public boolean isCancelled() {
      // The cancellation state is the wrapper's alone, not the delegate future's.
      return task.isCancelled();
    }

    @Override
    public boolean isDone() {
      return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
      return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      return task.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      task.addListener(listener, executor);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      // The delay is asked of the delegate's future on each call, so it shrinks as the run
      // approaches.
      return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      return scheduled.compareTo(other);
    }
  }
}
