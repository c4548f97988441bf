/*
 * Adapts a plain Executor into a coroutine dispatcher by wrapping the kotlinx dispatcher built
 * from it.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** A coroutine dispatcher that runs coroutines on an executor. */
public final class ExecutorDispatcher extends CoroutineDispatcher {
  private final CoroutineDispatcher delegate;

  public ExecutorDispatcher(Executor executor) {
    // Only dispatch and toString forward to this delegate; all other dispatcher behaviour comes
    // from the CoroutineDispatcher base.
    this.delegate = ExecutorsKt.from(executor);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    delegate.dispatch(context, block);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
