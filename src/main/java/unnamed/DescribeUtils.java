/*
 * A concatenation helper; a null value prints as "null" between the prefix and the suffix.
 */
package unnamed;

/** Describes an object for a future's toString. */
public final class DescribeUtils {
  private DescribeUtils() {}

  public static String describe(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
