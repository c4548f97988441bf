/*
 * Answers contains, iteration and size from an unmodifiable view of the LinkedHashSet handed in.
 * Order therefore follows that set, and the iterator cannot remove elements.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that cannot change once built; iterates in insertion order. */
public final class ImmutableSet<E> extends AbstractSet<E> {
  private final Set<E> elements;

  ImmutableSet(LinkedHashSet<E> elements) {
    this.elements = Collections.unmodifiableSet(elements);
  }

  @Override
  public boolean contains(Object element) {
    return elements.contains(element);
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
