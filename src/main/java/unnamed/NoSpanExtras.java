/*
 * Stateless singleton; the constructor is private, so callers share this one instance.
 */
package unnamed;

/** Span extras carrying nothing. */
public final class NoSpanExtras implements SpanExtras {
  public static final NoSpanExtras instance = new NoSpanExtras();

  private NoSpanExtras() {}
}
