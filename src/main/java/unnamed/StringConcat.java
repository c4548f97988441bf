/*
 * Joins a prefix and an int with the number taken first but written last, e.g. concat(7, "id")
 * gives "id7".
 */
package unnamed;

/** Builds keys and messages from a label and a number. */
public final class StringConcat {
  private StringConcat() {}

  public static String concat(int value, String prefix) {
    return prefix + value;
  }
}
