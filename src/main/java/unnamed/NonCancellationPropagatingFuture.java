package unnamed;

/**
 * Mirrors its delegate once the delegate is done; cancelling it does not cancel the delegate.
 * Runs as the delegate's listener.
 */
public final class NonCancellationPropagatingFuture<V> extends AbstractFuture<V>
    implements Runnable {
  private ListenableFuture<V> delegate;

  public NonCancellationPropagatingFuture(ListenableFuture<V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    // Reads the delegate once into a local. If it is null, this future has already ended (for
    // example, it was cancelled), so there is nothing to mirror.
    ListenableFuture<V> done = delegate;
    if (done != null) {
      setFuture(done);
    }
  }

  @Override
  protected void afterDone() {
    // Dropping the delegate once this future ends lets the delegate be collected and turns any
    // later run into a no-op.
    delegate = null;
  }
}
