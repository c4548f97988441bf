package unnamed;

/** Extra data attached to a span. */
public interface SpanExtras {}
