package unnamed;

import java.util.LinkedHashSet;

/** A hash set that iterates in insertion order. */
public final class CompactSet<E> extends LinkedHashSet<E> {}
