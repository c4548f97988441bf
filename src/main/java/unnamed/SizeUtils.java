/*
 * Square sizing where the larger side wins: a 30 by 50 box needs 50.
 */
package unnamed;

/** Size helpers of the anchored frame. */
public final class SizeUtils {
  private SizeUtils() {}

  /** The side of the square that holds a width x height box. */
  public static int computeSquareSize(int width, int height) {
    return Math.max(width, height);
  }
}
