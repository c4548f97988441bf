/*
 * concatInt appends the int to the prefix, e.g. (3, "n=") gives "n=3".
 */
package unnamed;

/** Builds a message from a label and a number. */
public final class StringHelpers {
  private StringHelpers() {}

  public static String concatInt(int value, String prefix) {
    return prefix + value;
  }
}
