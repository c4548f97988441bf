/*
 * Pairs a buffer with the worker meant to run its batches; the two scheduled-batch futures are
 * public slots for whoever schedules them.
 */
package unnamed;

import java.util.concurrent.Future;

/** Collects log events in a buffer and writes them in batches on its worker. */
public final class BatchProcessor {
  public final BatchWorker worker;
  public final BatchBuffer buffer;
  /** The scheduled automatic batch, null when none is scheduled. */
  public Future scheduledBatch;
  /** The scheduled automatic log batch, null when none is scheduled. */
  public Future scheduledLogBatch;

  public BatchProcessor(BatchWorker worker, BatchBuffer buffer) {
    this.worker = worker;
    this.buffer = buffer;
  }

  /**
   * Flushes on the calling thread rather than through the worker, so the sink has run before this
   * returns.
   */
  public final void processNow() {
    buffer.flush();
  }
}
