/*
 * Static wrappers callable from Java around the kotlinx-coroutines functions for scopes,
 * cancelling, executor dispatchers and delay. The delay methods take the Continuation of the
 * suspending caller and return what DelayKt.delay returns.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;

/** Scope, dispatcher and delay helpers of kotlinx-coroutines. */
public final class DelayHelper {
  private DelayHelper() {}

  /** A scope over the context, with a new job unless the context has one. */
  public static CoroutineScope createScope(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  /** As {@link #createScope}, as a {@link ScopeHolder} whose context can be read. */
  public static ScopeHolder newScope(CoroutineContext context) {
    // A JobImpl is added only when the context has no job element, so a context that already
    // carries a job keeps it unchanged.
    return new ScopeHolder(context.get(JobElement.KEY) != null ? context : context.plus(new JobImpl()));
  }

  /** Cancels the scope and every coroutine running in it. */
  public static void terminate(CoroutineScope scope) {
    // A null cause lets kotlinx create its default CancellationException.
    CoroutineScopeKt.cancel(scope, null);
  }

  public static CoroutineDispatcher toDispatcher(Executor executor) {
    // Wraps the executor in a dispatcher that posts each coroutine block to it.
    return ExecutorsKt.from(executor);
  }

  /** Suspends for the milliseconds; returns COROUTINE_SUSPENDED or Unit. */
  public static Object delay(long millis, Continuation continuation) {
    return DelayKt.delay(millis, continuation);
  }

  public static Object delayMillis(long millis, Continuation continuation) {
    return DelayKt.delay(millis, continuation);
  }

  /** Suspends for the nanoseconds, rounded up to whole milliseconds. */
  public static Object delayNanos(long nanos, Continuation continuation) {
    // Rounds up so that a positive wait shorter than a millisecond does not become zero. For
    // example, 1 ns gives 1 ms, 1,000,000 ns gives 1 ms, 1,000,001 ns gives 2 ms, and zero or
    // negative gives 0.
    return DelayKt.delay(nanos <= 0 ? 0 : (nanos + 999_999L) / 1_000_000L, continuation);
  }
}
