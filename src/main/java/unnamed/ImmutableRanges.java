/*
 * Keeps the given list as is. EMPTY holds no ranges and ALL holds the single ValueRange.ALL.
 */
package unnamed;

/** A set of disjoint, ordered {@link ValueRange}s that cannot change. */
public final class ImmutableRanges {
  public static final ImmutableRanges EMPTY = new ImmutableRanges(ImmutableSequence.fromArray(new Object[0]));
  public static final ImmutableRanges ALL = new ImmutableRanges(ImmutableList.of(ValueRange.ALL));

  public final ImmutableList ranges;

  public ImmutableRanges(ImmutableList ranges) {
    this.ranges = ranges;
  }
}
