/*
 * concat appends the int to the prefix, e.g. (42, "code ") gives "code 42".
 */
package unnamed;

/** Builds a message from a label and a number. */
public final class StringUtils {
  private StringUtils() {}

  public static String concat(int value, String prefix) {
    return prefix + value;
  }
}
