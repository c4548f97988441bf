/*
 * Compares ranges by lower bound only, so ranges that share a lower bound compare as equal.
 */
package unnamed;

import java.util.Comparator;

/** Orderings of {@link ValueRange}s. */
public final class RangeOrdering {
  public static final Comparator<ValueRange> LOWER_BOUND_ORDER =
      (first, second) -> first.lowerBound.compareBound(second.lowerBound);

  private RangeOrdering() {}
}
