/*
 * Measures elapsed time with System.nanoTime, so wall-clock changes do not affect it; calling
 * start again restarts the count.
 */
package unnamed;

/** A stopwatch on the monotonic clock: measures the time since it was started. */
public class Clock {
  private long startNanos;
  private boolean running;

  public void start() {
    startNanos = System.nanoTime();
    running = true;
  }

  /** Nanoseconds since start, or 0 when it was never started. */
  public long elapsedNanos() {
    return running ? System.nanoTime() - startNanos : 0L;
  }
}
