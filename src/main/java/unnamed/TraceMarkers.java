/*
 * Holds a unique object, compared by identity, that tells a thread cleared on purpose apart from
 * one whose trace is null.
 */
package unnamed;

/** Marker values of a thread's current trace. */
public final class TraceMarkers {
  /** Set when a thread's trace was cleared on purpose, as opposed to never set. */
  public static final Object cleared = new Object();

  private TraceMarkers() {}
}
