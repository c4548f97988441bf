/*
 * Supplies a fixed coroutine context as a scope and cancels a given task's job without naming a
 * cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of an onboarding task run, which can cancel the jobs started in it. */
public final class RunScope implements CoroutineScope {
  private final CoroutineContext context;

  public RunScope(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }

  public void cancel(TaskJob job) {
    // A null cause makes the job use its default cancellation exception.
    job.job.cancel(null);
  }
}
