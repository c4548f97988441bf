/*
 * Reads through to the array, so later writes to it show in the list. Index i reads array[start +
 * i], and size is length minus start; for example, length 5 with start 2 gives 3.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only list view of an int array, from index start on. */
public final class IntArraySource extends AbstractList<Integer> {
  private final int[] array;
  private final int start;

  public IntArraySource(int[] array, int start) {
    this.array = array;
    this.start = start;
  }

  @Override
  public Integer get(int index) {
    return array[start + index];
  }

  @Override
  public int size() {
    return array.length - start;
  }
}
