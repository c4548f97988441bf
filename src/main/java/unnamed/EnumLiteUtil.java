/*
 * unrecognizedNumber never returns; it always throws IllegalArgumentException.
 */
package unnamed;

/** Helpers of message enums. */
public final class EnumLiteUtil {
  private EnumLiteUtil() {}

  /** The number of an UNRECOGNIZED value, which has none. */
  public static int unrecognizedNumber() {
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }
}
