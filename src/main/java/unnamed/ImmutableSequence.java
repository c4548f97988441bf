/*
 * Wraps arrays in ArrayImmutableList without copying them, and names the spliterator flags that
 * describe an ordered, sized and unchangeable list.
 */
package unnamed;

import java.util.Spliterator;

/** Builds immutable lists from arrays. */
public final class ImmutableSequence {
  /** Spliterator characteristics of an immutable list. */
  public static final int DEFAULT_FLAGS = Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED | Spliterator.IMMUTABLE;

  private ImmutableSequence() {}

  /** A list over the array itself; the caller hands the array over and keeps no reference. */
  public static <E> ImmutableList<E> fromArray(Object[] array) {
    // No copy is made, so a later write to the array would show through the list.
    return new ArrayImmutableList<>(array);
  }
}
