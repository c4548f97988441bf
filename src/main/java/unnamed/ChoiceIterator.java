/*
 * Walks a frozen list in both directions with a cursor that sits between elements. Every mutating
 * call throws UnsupportedOperationException, so the list cannot change through this iterator.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over a {@link FrozenList}. */
public final class ChoiceIterator implements ListIterator<Object> {
  private final FrozenList list;
  private int position;

  ChoiceIterator(FrozenList list, int position) {
    this.list = list;
    this.position = position;
  }

  @Override
  public boolean hasNext() {
    return position < list.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element at the cursor and then moves past it, so nextIndex afterwards is one
    // higher.
    return list.get(position++);
  }

  @Override
  public boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Moves back first and then reads: from position 2, previous returns element 1 and leaves the
    // cursor at 1.
    return list.get(--position);
  }

  @Override
  public int nextIndex() {
    return position;
  }

  @Override
  public int previousIndex() {
    return position - 1;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object o) {
    throw new UnsupportedOperationException();
  }
}
