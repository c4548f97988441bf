/*
 * Index-based iterator over a list. The size is read on every hasNext, so elements appended during
 * iteration are also visited.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterates a list by index, first to last. */
public final class ListIteratorWrapper implements Iterator<Object> {
  private final List<?> list;
  private int index;

  public ListIteratorWrapper(List<?> list) {
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return index < list.size();
  }

  @Override
  public Object next() {
    // Past the end this throws NoSuchElementException rather than the list's
    // IndexOutOfBoundsException.
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }
}
