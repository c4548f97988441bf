/*
 * Long.hashCode XORs the upper and lower halves, so 1L hashes to 1.
 */
package unnamed;

/** Hash of a long, as Long.hashCode. */
public final class HashCodes {
  private HashCodes() {}

  public static int hashLong(long value) {
    return Long.hashCode(value);
  }
}
