/*
 * Keeps one trace state per thread in a map whose Thread keys are held weakly, so the states of
 * dead threads can be collected. Callers fetch a state with getThreadState and change the current
 * trace only through setCurrentTrace. That method ends the old span's trace sections before
 * beginning the new span's. current captures the value so it can be carried to another thread.
 */
package unnamed;

import java.util.WeakHashMap;

/** Keeps each thread's current span and mirrors it into Android trace sections. */
public final class Tracer {
  /** Trace state per thread. */
  public static final WeakHashMap traceStates = new WeakHashMap();
  private static final PropertyConverter listeners = PropertyConverter.of();

  private Tracer() {}

  public static TraceThreadState getThreadState() {
    Thread thread = Thread.currentThread();
    // WeakHashMap is not synchronized and every thread shares this one, so lookup and insert both
    // happen under its lock.
    synchronized (traceStates) {
      TraceThreadState state = (TraceThreadState) traceStates.get(thread);
      if (state == null) {
        state = new TraceThreadState();
        traceStates.put(thread, state);
      }
      return state;
    }
  }

  /** Listeners told of each new root trace; none are registered in this app. */
  public static PropertyConverter getListeners() {
    return listeners;
  }

  /** Makes span current on the thread, closing the sections of the old span and opening the new ones. */
  public static void setCurrentTrace(TraceThreadState state, Object span) {
    Object old = state.currentTrace;
    // Identity check: setting the value already current leaves the open sections untouched.
    if (old == span) {
      return;
    }
    if (old instanceof TraceSpan) {
      WizardUtils.traceEndSpanHierarchy((TraceSpan) old);
    }
    // Sections end before the field changes and begin after it. Null or the cleared marker, on
    // either side, opens or closes no section.
    state.currentTrace = span;
    if (span instanceof TraceSpan) {
      WizardUtils.traceBeginSpanHierarchy((TraceSpan) span);
    }
  }

  /** The calling thread's current trace, to be resumed on another thread. */
  public static TraceContext current() {
    return new TraceContext(getThreadState().currentTrace);
  }
}
