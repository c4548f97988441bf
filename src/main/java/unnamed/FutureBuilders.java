/*
 * Links a coroutine to a SettableFuture in both directions: completion of the Deferred sets the
 * future, and cancelling the future cancels the Deferred.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Starts coroutines whose results are read through futures. */
public final class FutureBuilders {
  private FutureBuilders() {}

  /**
   * Starts the block in the scope and returns a future of its result: it fails with the block's
   * failure, and cancelling the future cancels the coroutine.
   */
  public static ListenableFuture future(CoroutineScope scope, Function2 block) {
    SettableFuture<Object> future = new SettableFuture<>();
    // Starts at once in the scope's own context, since nothing is added to it.
    Deferred<Object> deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    deferred.invokeOnCompletion(cause -> {
      if (cause == null) {
        // A null cause means success, so getCompleted returns the value and does not throw.
        future.set(deferred.getCompleted());
      } else if (cause instanceof CancellationException) {
        future.cancel(false);
      } else {
        future.setException(cause);
      }
      return Unit.INSTANCE;
    });
    // Runs on the thread that completes the future. Only cancellation matters here: once the
    // Deferred is cancelled, its completion handler finds the future already done.
    future.addListener(() -> {
      if (future.isCancelled()) {
        deferred.cancel(null);
      }
    }, DirectExecutor.INSTANCE);
    return future;
  }
}
