/*
 * withInt appends an int to a prefix, and join places any value between a prefix and a suffix,
 * e.g. join(5, "(", ")") gives "(5)".
 */
package unnamed;

/** Builds messages from labels and a value. */
public final class Strings {
  private Strings() {}

  public static String withInt(int value, String prefix) {
    return prefix + value;
  }

  public static String join(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
