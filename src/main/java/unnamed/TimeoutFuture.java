/*
 * Races a delegate against a scheduled TimeoutTrigger; the same trigger is also registered as the
 * delegate's listener, so whichever runs first settles the output. create skips the wrapping when
 * the delegate is already done. Once the output completes, afterDone cancels the timer and drops
 * both references, which tells any later run of the trigger to do nothing.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Takes the outcome of its delegate, or fails with a TimeoutException when its timer fires. */
public final class TimeoutFuture<V> extends AbstractFuture<V> {
  ListenableFuture<V> delegate;
  public Future<?> timer;

  public TimeoutFuture(ListenableFuture<V> delegate) {
    this.delegate = delegate;
  }

  /** The delegate's outcome, or a TimeoutException once {@code time} has passed. */
  public static <V> ListenableFuture<V> create(
      ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    if (delegate.isDone()) {
      return delegate;
    }
    TimeoutFuture<V> output = new TimeoutFuture<>(delegate);
    TimeoutTrigger<V> trigger = new TimeoutTrigger<>(output);
    output.timer = scheduler.schedule(trigger, time, unit);
    // DirectExecutor runs the trigger on the thread that completes the delegate, or right away if
    // the delegate finished after the isDone check.
    delegate.addListener(trigger, DirectExecutor.INSTANCE);
    return output;
  }

  @Override
  protected void afterDone() {
    // Cancelling the output cancels the delegate; completion in any way stops the timer.
    propagateCancellationTo(delegate);
    Future<?> pendingTimer = timer;
    if (pendingTimer != null) {
      pendingTimer.cancel(false);
    }
    delegate = null;
    timer = null;
  }

  @Override
  protected String pendingToString() {
    ListenableFuture<V> current = delegate;
    return current != null ? "inputFuture=[" + current + "]" : null;
  }
}
