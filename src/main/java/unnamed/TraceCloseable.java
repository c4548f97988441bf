/*
 * Closing the handle hands the thread's current trace back to the span's parent. For a root it
 * hands back null, or the cleared marker if the thread held that marker when the span opened. The
 * change goes through Tracer.setCurrentTrace, which also ends and begins the matching trace
 * sections.
 */
package unnamed;

/** Handle of an opened span: closing it makes the span's parent current again on this thread. */
public final class TraceCloseable implements AutoCloseable {
  private final TraceSpan span;
  /**
   * True when the thread was cleared on purpose before this span opened; only consulted when the
   * span has no parent.
   */
  private final boolean wasCleared;

  public TraceCloseable(TraceSpan span, boolean wasCleared) {
    this.span = span;
    this.wasCleared = wasCleared;
  }

  @Override
  public void close() {
    TraceSpan parent = span.getParent();
    // A root opened over a cleared thread puts the cleared marker back.
    Tracer.setCurrentTrace(Tracer.getThreadState(),
        parent == null && wasCleared ? TraceMarkers.cleared : parent);
  }
}
