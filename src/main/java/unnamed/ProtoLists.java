/*
 * Adds every element in iteration order and rejects nulls.
 */
package unnamed;

import java.util.List;

/** Appends values to a repeated field. */
public final class ProtoLists {
  private ProtoLists() {}

  public static void addAll(Iterable<?> values, List list) {
    for (Object value : values) {
      if (value == null) {
        // The index is the list's size when the null turns up, and earlier elements stay added:
        // with 3 elements already present, [a, null] adds a and then reports index 4.
        throw new NullPointerException("Element at index " + list.size() + " is null.");
      }
      list.add(value);
    }
  }
}
