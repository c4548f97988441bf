/*
 * The halves are XORed, so (1L << 32) hashes to 1, the same as 1L.
 */
package unnamed;

/** Hash of a long, as Long.hashCode. */
public final class Hashing {
  private Hashing() {}

  public static int hash(long value) {
    return Long.hashCode(value);
  }
}
