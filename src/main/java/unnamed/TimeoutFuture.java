package unnamed;

import java.util.concurrent.Future;

/** Takes the outcome of its delegate, or fails with a TimeoutException when its timer fires. */
public final class TimeoutFuture<V> extends AbstractFuture<V> {
  ListenableFuture<V> delegate;
  public Future<?> timer;

  public TimeoutFuture(ListenableFuture<V> delegate) {
    this.delegate = delegate;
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
