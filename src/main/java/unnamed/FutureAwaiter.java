/*
 * Java entry point to kotlinx-coroutines-guava's await. It may return the suspended marker and
 * resume the continuation when the future completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

/** Suspends until a future completes, without blocking a thread. */
public final class FutureAwaiter {
  private FutureAwaiter() {}

  /** The future's value, or its failure thrown; cancelling the coroutine cancels the future. */
  public static Object await(ListenableFuture future, Continuation continuation) {
    return ListenableFutureKt.await(future, continuation);
  }
}
