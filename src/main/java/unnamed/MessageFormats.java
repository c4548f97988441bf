/*
 * Joins labels and ints by plain string concatenation and adds no separators of its own.
 */
package unnamed;

/** Builds log messages from labels and numbers. */
public final class MessageFormats {
  private MessageFormats() {}

  public static String withValue(int value, String prefix) {
    return prefix + value;
  }

  /** {@code prefix + second + middle + first}: the labels read in order, each before its value. */
  public static String withValues(int first, int second, String prefix, String middle) {
    // For example, withValues(1, 2, "a=", ", b=") gives "a=2, b=1".
    return prefix + second + middle + first;
  }
}
