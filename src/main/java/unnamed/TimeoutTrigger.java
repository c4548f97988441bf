/*
 * Acts at most once: the first real run clears output, and the trigger also returns early once
 * afterDone has cleared the delegate.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Runs both when the delegate completes and when the timer fires: the first copies the
 * delegate's outcome, the second fails the output with a TimeoutException and cancels the
 * delegate.
 */
public final class TimeoutTrigger<V> implements Runnable {
  private TimeoutFuture<V> output;

  public TimeoutTrigger(TimeoutFuture<V> output) {
    this.output = output;
  }

  @Override
  public void run() {
    TimeoutFuture<V> timeoutFuture = output;
    if (timeoutFuture == null) {
      return;
    }
    ListenableFuture<V> delegate = timeoutFuture.delegate;
    if (delegate == null) {
      return;
    }
    output = null;
    if (delegate.isDone()) {
      timeoutFuture.setFuture(delegate);
      return;
    }
    try {
      // Clearing timer before setException keeps afterDone from cancelling the timer task that is
      // running this code.
      timeoutFuture.timer = null;
      timeoutFuture.setException(new TimeoutException("Future timed out: " + delegate));
    } finally {
      delegate.cancel(true);
    }
  }
}
