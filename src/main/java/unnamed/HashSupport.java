/*
 * The two halves of -1L cancel in the XOR, so it hashes to 0.
 */
package unnamed;

/** Hash of a long, as Long.hashCode. */
public final class HashSupport {
  private HashSupport() {}

  public static int hash(long value) {
    return Long.hashCode(value);
  }
}
