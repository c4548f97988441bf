/*
 * Every method appends the value's string form to the prefix, with the value as the first
 * argument. For example, concatBoolean(true, "on=") gives "on=true", and a null Object value
 * prints as "null".
 */
package unnamed;

/** Builds log messages from a label and a value. */
public final class StringHelper {
  private StringHelper() {}

  public static String concat(Object value, String prefix) {
    return prefix + value;
  }

  public static String concatInt(int value, String prefix) {
    return prefix + value;
  }

  public static String concatBoolean(boolean value, String prefix) {
    return prefix + value;
  }

  public static String appendBoolean(boolean value, String prefix) {
    return prefix + value;
  }

  public static String labelFor(Object value, String prefix) {
    return prefix + value;
  }
}
