/*
 * Mutable per-thread holder, created by Tracer.getThreadState and changed through
 * Tracer.setCurrentTrace.
 */
package unnamed;

/** Trace state of one thread: its current span, the cleared marker, or null. */
public final class TraceThreadState {
  public Object currentTrace;
}
