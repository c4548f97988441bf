/*
 * Orders bounds, with two shared sentinels for the ends of the line; equals and hashCode follow
 * compareBound.
 */
package unnamed;

/** One end of a {@link ValueRange}: just below or just above a value, or beyond every value. */
public final class RangeBound {
  static final RangeBound BELOW_ALL = new RangeBound(null, -1);
  static final RangeBound ABOVE_ALL = new RangeBound(null, 1);

  private final Comparable endpoint;
  /** -1: just below the endpoint; 1: just above it. */
  private final int side;

  RangeBound(Comparable endpoint, int side) {
    this.endpoint = endpoint;
    this.side = side;
  }

  /** Negative, zero or positive as this bound lies before, at or after the other. */
  public int compareBound(RangeBound other) {
    if (this == other) {
      return 0;
    }
    // The sentinels carry a null endpoint, so they are settled here before compareTo could be
    // called on null.
    if (this == BELOW_ALL || other == ABOVE_ALL) {
      return -1;
    }
    if (this == ABOVE_ALL || other == BELOW_ALL) {
      return 1;
    }
    int result = endpoint.compareTo(other.endpoint);
    // Equal endpoints are split by side: at 5, the bound just below (-1) comes before the bound
    // just above (1).
    return result != 0 ? result : Integer.compare(side, other.side);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RangeBound && compareBound((RangeBound) other) == 0;
  }

  @Override
  public int hashCode() {
    return endpoint == null ? side : endpoint.hashCode() * 31 + side;
  }
}
