/*
 * Serves a frozen list from the array given at construction; the size is fixed then, and an index
 * outside the array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** The array-backed {@link FrozenList}; callers read its element count from {@code size}. */
public final class ChoiceList extends FrozenList {
  private final Object[] elements;
  public final int size;

  ChoiceList(Object[] elements) {
    this.elements = elements;
    this.size = elements.length;
  }

  @Override
  public Object get(int index) {
    return elements[index];
  }

  @Override
  public int size() {
    return size;
  }
}
