/*
 * A custom-tabs callback base that also joins strings for log lines, e.g. formatBoolean(true,
 * "on=") gives "on=true".
 */
package unnamed;

/** Base of the app's own custom-tabs callbacks; also builds log messages. */
public class CommonBase extends CustomTabsCallback {
  public static String formatBoolean(boolean value, String prefix) {
    return prefix + value;
  }

  public static String formatString(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
