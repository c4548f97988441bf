/*
 * Implements Function1 so it can be registered as a Kotlin completion handler. invoke ignores the
 * cause and cancels with mayInterruptIfRunning false, so a task already running is marked
 * cancelled but not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When the waiting coroutine is cancelled, cancels the worker's future so the work stops. */
public final class FutureCancellationHandler implements Function1<Throwable, Unit> {
  public final Object worker;
  private final Future<?> future;

  public FutureCancellationHandler(Object worker, Future<?> future) {
    this.worker = worker;
    this.future = future;
  }

  @Override
  public Unit invoke(Throwable cause) {
    future.cancel(false);
    return Unit.INSTANCE;
  }
}
