/*
 * Meant to run after the future is done. run checks cancellation first, then reads the value,
 * which does not block because the future is complete.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a suspended coroutine when the future it waits on completes: with the value, with the
 * failure's cause, or by cancelling it when the future was cancelled.
 */
public final class FutureResumeRunnable implements Runnable {
  private final Future<?> future;
  private final CancellableContinuation<Object> continuation;

  /** {@code kind} 0 is the one resume rule there is. */
  public FutureResumeRunnable(Future<?> future, CancellableContinuation continuation, int kind) {
    this.future = future;
    this.continuation = continuation;
  }

  @Override
  public void run() {
    if (future.isCancelled()) {
      // Checked first because reading a cancelled future throws CancellationException, which is
      // not caught below.
      continuation.cancel(null);
      return;
    }
    try {
      // The raw value goes to resumeWith, which takes it as a successful result.
      continuation.resumeWith(CommonUtils.getUninterruptibly(future));
    } catch (ExecutionException e) {
      // The cause is unwrapped so the coroutine sees the original exception; a null cause falls
      // back to the wrapper.
      continuation.resumeWith(ResultKt.createFailure(e.getCause() != null ? e.getCause() : e));
    }
  }
}
