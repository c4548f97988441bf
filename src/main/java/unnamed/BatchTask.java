/*
 * Lets a processor's or a buffer's flush run as a Runnable, for example on a BatchWorker.
 */
package unnamed;

/** A batch step: mode 0 processes a processor's buffer now, mode 2 flushes a buffer. */
public final class BatchTask implements Runnable {
  private final Object target;
  private final int mode;

  public BatchTask(Object target, int mode) {
    this.target = target;
    this.mode = mode;
  }

  @Override
  public void run() {
    // Any mode other than 0 takes the buffer path, and a target of the wrong type fails the cast
    // with ClassCastException.
    if (mode == 0) {
      ((BatchProcessor) target).processNow();
    } else {
      ((BatchBuffer) target).flush();
    }
  }
}
