/*
 * Holds the process-wide tracing mode, shared by all threads, and a config object naming the
 * listener of finished traces.
 */
package unnamed;

/** Trace settings: the listener given the finished traces (none by default). */
public final class TraceConfig {
  /** Tracing mode of the process; 0 = spans are only mirrored into Android trace sections. */
  public static volatile int mode;

  public final Object listener;

  public TraceConfig(Object listener) {
    this.listener = listener;
  }
}
