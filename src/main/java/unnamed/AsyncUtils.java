package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Bridges coroutines to futures. */
public final class AsyncUtils {
  private AsyncUtils() {}

  /**
   * Starts the suspending block in the scope; the future completes with its result, fails with
   * its exception, and cancelling the future cancels the coroutine.
   */
  public static <T> ListenableFuture<T> startFuture(
      CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    SettableFuture<T> future = new SettableFuture<>();
    Deferred<T> work = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    work.invokeOnCompletion(cause -> {
      if (cause == null) {
        future.set(work.getCompleted());
      } else if (cause instanceof CancellationException) {
        future.cancel(false);
      } else {
        future.setException(cause);
      }
      return Unit.INSTANCE;
    });
    future.addListener(() -> {
      if (future.isCancelled()) {
        work.cancel((CancellationException) null);
      }
    }, DirectExecutor.INSTANCE);
    return future;
  }
}
