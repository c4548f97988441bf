/*
 * Every factory wraps a fresh array in ArrayImmutableList: copyOf copies the iterable, copyOfArray
 * clones the array and of builds a one-element array, so later changes to the source never show in
 * the list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** A list that cannot change once built. */
public abstract class ImmutableList<E> extends AbstractList<E> {
  ImmutableList() {}

  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    for (E element : elements) {
      list.add(element);
    }
    return new ArrayImmutableList<>(list.toArray());
  }

  public static ImmutableList copyOfArray(Object[] elements) {
    return new ArrayImmutableList<>(elements.clone());
  }

  public static <E> ImmutableList<E> of(E element) {
    return new ArrayImmutableList<>(new Object[] {element});
  }
}
