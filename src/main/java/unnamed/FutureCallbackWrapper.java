/*
 * A Runnable for a done load future. run copies the future's value into the CacheLoadTask, or logs
 * the failure and leaves the value as it was.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs when a load future is done (kind 3): its value becomes the load task's value. */
public final class FutureCallbackWrapper implements Runnable {
  private final Object target;
  private final Object future;
  private final int kind;

  public FutureCallbackWrapper(Object target, Object future, int kind, byte[] unused) {
    this.target = target;
    this.future = future;
    this.kind = kind;
  }

  @Override
  public void run() {
    CacheLoadTask task = (CacheLoadTask) target;
    try {
      // Called after the future completes, so reading it does not wait. On failure, task.value is
      // not assigned.
      task.value = WizardUtils.getDoneFuture((Future) future);
    } catch (ExecutionException e) {
      // The cause is logged rather than the ExecutionException wrapper, and the flag name is
      // resolved only on this failure path.
      Log.w("CacheLoadTask", "Failed to load flag " + task.flagSource.resolveName(task.context.context), e.getCause());
    }
  }
}
