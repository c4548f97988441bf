/*
 * Carries a thread's trace value unchanged, so another thread can install it.
 */
package unnamed;

/** A trace captured on one thread (a span, the cleared marker or null). */
public final class TraceContext {
  public final Object trace;

  public TraceContext(Object trace) {
    this.trace = trace;
  }
}
