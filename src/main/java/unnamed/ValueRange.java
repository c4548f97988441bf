/*
 * Stores a lower and an upper RangeBound and compares ranges by both. ALL spans from the bound
 * below every value to the bound above every value.
 */
package unnamed;

/** A range of comparable values between two bounds. */
public final class ValueRange {
  /** The range of every value. */
  public static final ValueRange ALL = new ValueRange(RangeBound.BELOW_ALL, RangeBound.ABOVE_ALL);

  public final RangeBound lowerBound;
  public final RangeBound upperBound;

  ValueRange(RangeBound lowerBound, RangeBound upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  /** Whether no value lies between the bounds. */
  public boolean isEmpty() {
    // Bound objects that are equal leave no value between them.
    return lowerBound.equals(upperBound);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ValueRange
        && lowerBound.equals(((ValueRange) other).lowerBound)
        && upperBound.equals(((ValueRange) other).upperBound);
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as lower times 31 plus upper, so equal ranges hash alike; for
    // example, hashes 2 and 5 give 67.
    return lowerBound.hashCode() * 31 + upperBound.hashCode();
  }
}
