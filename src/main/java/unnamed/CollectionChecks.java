/*
 * Throws IllegalArgumentException with a leniently formatted message when an argument check fails.
 * Also takes the only element out of an iterable, failing when it is empty or has more than one.
 */
package unnamed;

import java.util.Iterator;

/** Argument checks over collections. */
public final class CollectionChecks {
  private CollectionChecks() {}

  public static void checkArgument(boolean expression, String template, Object first, Object second) {
    if (!expression) {
      throw new IllegalArgumentException(Preconditions.lenientFormat(template, first, second));
    }
  }

  /** The single element; fails when there are none or more than one. */
  public static <T> T getOnlyElement(Iterable<T> iterable) {
    Iterator<T> iterator = iterable.iterator();
    // On an empty iterable, next throws NoSuchElementException before any count check runs.
    T first = iterator.next();
    if (!iterator.hasNext()) {
      return first;
    }
    // The message shows only the first two elements, e.g. for [a, b, c] it reads "expected one
    // element but was: <a, b, ...>".
    throw new IllegalArgumentException("expected one element but was: <" + first + ", " + iterator.next() + ", ...>");
  }
}
