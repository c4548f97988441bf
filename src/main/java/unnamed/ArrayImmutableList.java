/*
 * Fixed-size list whose size is taken from the array length once, at construction.
 */
package unnamed;

/** An {@link ImmutableList} over an array it owns. */
public final class ArrayImmutableList<E> extends ImmutableList<E> {
  private final Object[] array;
  public final int count;

  ArrayImmutableList(Object[] array) {
    this.array = array;
    this.count = array.length;
  }

  @Override
  @SuppressWarnings("unchecked")
  public E get(int index) {
    // The explicit check names both index and size in its message, so get(3) on three elements
    // reports "index 3, size 3".
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + count);
    }
    return (E) array[index];
  }

  @Override
  public int size() {
    return count;
  }
}
