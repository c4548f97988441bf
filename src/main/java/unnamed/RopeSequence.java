/*
 * Concatenates two byte sequences and caches their summed length and a depth one above the deeper
 * part; the balance check compares that length with a Fibonacci threshold for the depth, and
 * toByteArray flattens both parts into one new array.
 */
package unnamed;

/** Two byte sequences joined without copying; balanced while its length fits its depth. */
public final class RopeSequence extends ByteSequence {
  /** The least length of a balanced rope of each depth: the Fibonacci numbers, then the int range's end. */
  public static final int[] minLengthByDepth;

  static {
    java.util.List<Integer> lengths = new java.util.ArrayList<>();
    int f1 = 1;
    int f2 = 1;
    // The loop stops when the sum overflows to a negative int, so the table holds every Fibonacci
    // number that fits.
    while (f2 > 0) {
      lengths.add(f2);
      int next = f1 + f2;
      f1 = f2;
      f2 = next;
    }
    lengths.add(Integer.MAX_VALUE);
    // One extra slot: index 0 holds 1, followed by 1, 2, 3, 5 and so on, so a rope of depth 3
    // needs 3 bytes to be balanced and one of depth 4 needs 5.
    minLengthByDepth = new int[lengths.size() + 1];
    minLengthByDepth[0] = 1;
    for (int i = 0; i < lengths.size(); i++) {
      minLengthByDepth[i + 1] = lengths.get(i);
    }
  }

  public final ByteSequence left;
  public final ByteSequence right;
  public final int totalLength;
  private final int depth;

  public RopeSequence(ByteSequence left, ByteSequence right) {
    this.left = left;
    this.right = right;
    this.totalLength = left.size() + right.size();
    this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
  }

  public static int minLengthAtDepth(int depth) {
    // Depths past the end of the table need Integer.MAX_VALUE bytes.
    return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public byte[] toByteArray() {
    byte[] bytes = new byte[totalLength];
    byte[] leftBytes = left.toByteArray();
    System.arraycopy(leftBytes, 0, bytes, 0, leftBytes.length);
    byte[] rightBytes = right.toByteArray();
    // The right part's bytes start right after the left part's.
    System.arraycopy(rightBytes, 0, bytes, leftBytes.length, rightBytes.length);
    return bytes;
  }

  @Override
  public boolean isBalanced() {
    return totalLength >= minLengthAtDepth(depth);
  }

  @Override
  int treeDepth() {
    return depth;
  }
}
