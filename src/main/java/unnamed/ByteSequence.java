/*
 * Subclasses supply only a size and a byte array, and equality and hashing compare those arrays,
 * so two sequences with the same bytes are equal whatever their subclass.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes; equal when the bytes are. */
public abstract class ByteSequence {
  public abstract int size();

  public abstract byte[] toByteArray();

  /** Whether a rope is deep enough for its length; a flat run of bytes always is. */
  public boolean isBalanced() {
    return true;
  }

  int treeDepth() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteSequence && Arrays.equals(toByteArray(), ((ByteSequence) other).toByteArray());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(toByteArray());
  }
}
