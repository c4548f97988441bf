/*
 * Two primitives, catchingAsync and transformAsync, each create a Chained output tied to the input
 * and complete it from a listener run on the given executor. catching and transform wrap a plain
 * function's result in a NullFutures so it fits the async form. setFuture makes the output follow
 * the returned future, and Chained.afterDone passes the output's cancellation back to the input.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Derived futures: a future's value transformed, or its failure recovered. */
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
      // Success, cancellation and failures of other types pass through by following the input
      // itself. Example: an IOException with exceptionType IllegalStateException is not recovered.
      if (failure == null || !exceptionType.isInstance(failure)) {
        output.setFuture(input);
        return;
      }
      try {
        // A fallback that throws fails the output with that throwable. A returned future is
        // followed, so its failure becomes the output's failure.
        output.setFuture(fallback.apply(exceptionType.cast(failure)));
      } catch (Throwable t) {
        output.setException(t);
      }
    }, AbstractFuture.failOnRejection(executor, output));
    return output;
  }

  /** Like catchingAsync, with a fallback that gives the value itself. */
  public static <V, X extends Throwable> ListenableFuture<V> catching(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    // The plain value is wrapped in a NullFutures so it can be set as the output's future.
    return catchingAsync(input, exceptionType, x -> new NullFutures<V>(fallback.apply(x)), executor);
  }

  /** Like catching, for a failure of any type. */
  public static <V> ListenableFuture<V> catching(
      ListenableFuture<? extends V> input, Function<? super Throwable, ? extends V> fallback, Executor executor) {
    // Throwable.class matches every failure, but cancellation still passes through, since
    // failureOf returns null for it.
    return catching(input, Throwable.class, fallback, executor);
  }

  /** The input's value passed through the function's future; failure and cancellation pass on. */
  public static <I, O> ListenableFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    Chained<O> output = new Chained<>(input);
    input.addListener(() -> {
      try {
        // The input is done when the listener runs, so this does not wait. A function that throws
        // is caught by the last clause.
        output.setFuture(function.apply(CommonUtils.getUninterruptibly(input)));
      } catch (ExecutionException e) {
        // The cause is unwrapped so the output fails with the input's own exception, not the
        // wrapper.
        output.setException(e.getCause());
      } catch (CancellationException e) {
        // An input that was cancelled cancels the output rather than failing it.
        output.cancel(false);
      } catch (Throwable t) {
        output.setException(t);
      }
    }, AbstractFuture.failOnRejection(executor, output));
    return output;
  }

  /** Like transformAsync, with a function that gives the value itself. */
  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return transformAsync(input, value -> new NullFutures<O>(function.apply(value)), executor);
  }

  /** The failure of a done, not cancelled future, or null when it succeeded or was cancelled. */
  static Throwable failureOf(ListenableFuture<?> done) {
    // Cancellation is checked first because reading would throw CancellationException, which is
    // not caught here.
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
      // After passing cancellation on once, the output drops its reference, so a finished output
      // no longer keeps the input reachable.
      input = null;
    }
  }
}
