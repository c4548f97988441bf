package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Recovery from a failed future. */
public final class Futures {
  private Futures() {}

  /**
   * Takes the input's outcome; when it fails with an exception of the given type, takes the
   * fallback's future instead. Cancellation is not recovered.
   */
  public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    Chained<V> output = new Chained<>(input);
    input.addListener(() -> {
      Throwable failure = failureOf(input);
      if (failure == null || !exceptionType.isInstance(failure)) {
        output.setFuture(input);
        return;
      }
      try {
        output.setFuture(fallback.apply(exceptionType.cast(failure)));
      } catch (Throwable t) {
        output.setException(t);
      }
    }, AbstractFuture.failOnRejection(executor, output));
    return output;
  }

  /** The failure of a done, not cancelled future, or null when it succeeded or was cancelled. */
  static Throwable failureOf(ListenableFuture<?> done) {
    if (done.isCancelled()) {
      return null;
    }
    try {
      CommonUtils.getUninterruptibly(done);
      return null;
    } catch (ExecutionException e) {
      return e.getCause();
    }
  }

  /** A future derived from an input; cancelling it cancels the input. */
  static final class Chained<V> extends AbstractFuture<V> {
    private ListenableFuture<?> input;

    Chained(ListenableFuture<?> input) {
      this.input = input;
    }

    @Override
    protected void afterDone() {
      propagateCancellationTo(input);
      input = null;
    }
  }
}
