package unnamed;

/** The source a forwarded node falls back on when the primary one has no value. */
public interface SecondarySource {}
