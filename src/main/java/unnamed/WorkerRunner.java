/*
 * Waits on a future without giving up on interrupts, and gets the cause out of an
 * ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers of the runner that starts a worker and waits for its result. */
public final class WorkerRunner {
  public static final String TAG = "WorkerRunner";

  private WorkerRunner() {}

  /** The value of a future that is done, waiting through interrupts (the interrupt is kept). */
  public static Object getDone(Future<?> future) throws ExecutionException {
    // Remembers any interrupt so it can be restored after the value is got.
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          // Retries get() instead of failing, so a done future always gives its value or its
          // ExecutionException.
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        // Restores the thread's interrupt flag in every case, so callers can still see it.
        Thread.currentThread().interrupt();
      }
    }
  }

  /** The worker's own failure inside the wrapper. */
  public static Throwable unwrap(ExecutionException e) {
    // Without a cause, the exception itself is returned.
    return e.getCause() == null ? e : e.getCause();
  }
}
