/*
 * As a CancellationException, it stops the worker's run and carries the reason as a number.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown into a worker's run when the work is stopped; reason is the stop reason. */
public final class WorkerStoppedException extends CancellationException {
  public final int reason;

  public WorkerStoppedException(int reason) {
    // The reason goes both into the message and into the field.
    super("Worker stopped, reason " + reason);
    this.reason = reason;
  }
}
