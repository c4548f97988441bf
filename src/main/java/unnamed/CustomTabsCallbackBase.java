/*
 * Callback base type that also carries static string builders for parcel error messages.
 */
package unnamed;

/** Base type of custom-tabs session callbacks; also builds a few parcel error messages. */
public class CustomTabsCallbackBase extends SessionCallback {
  /** {@code prefix + second + middle + first}: the labels read in order, each before its value. */
  public static String rangeMessage(int first, int second, String prefix, String middle) {
    // Example: rangeMessage(10, 4, "at ", " past ") gives "at 4 past 10".
    return prefix + second + middle + first;
  }

  public static String endMessage(int value, String prefix) {
    return prefix + value;
  }

  public static String wrap(Object value, String prefix, String suffix) {
    // Example: wrap(7, "[", "]") gives "[7]".
    return prefix + value + suffix;
  }
}
