/*
 * concat wraps the value with the prefix and suffix, e.g. ("x", "[", "]") gives "[x]", and a null
 * part prints as "null".
 */
package unnamed;

/** Puts a value between a prefix and a suffix. */
public final class StringUtil {
  private StringUtil() {}

  public static String concat(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
