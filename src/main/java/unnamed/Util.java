/*
 * Small helpers: the Boolean.hashCode constants, prefix-plus-number text, and a nonzero check.
 */
package unnamed;

/** Hash and message helpers for value classes. */
public final class Util {
  private Util() {}

  public static int hashBoolean(boolean value) {
    // Same constants as Boolean.hashCode: true gives 1231 and false gives 1237.
    return value ? 1231 : 1237;
  }

  public static String concatIntSuffix(int value, String prefix) {
    return prefix + value;
  }

  /** Rejects 0, the number of no enum value. */
  public static int checkEnumValue(int value) {
    if (value == 0) {
      // Zero throws NullPointerException; for example, checkEnumValue(0) throws and
      // checkEnumValue(2) returns 2.
      throw new NullPointerException();
    }
    return value;
  }
}
