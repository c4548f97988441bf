/*
 * Thin Java entry points to Kotlin standard-library collection functions: building read-only
 * lists, sizing hash maps, merging two maps and taking a first element. Each method forwards
 * straight to its Kotlin counterpart.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Collection helpers of the Kotlin runtime. */
public final class CollectionHelpers {
  private CollectionHelpers() {}

  @SafeVarargs
  public static <T> List<T> listOf(T... elements) {
    return CollectionsKt.listOf(elements);
  }

  public static <T> List<T> singletonList(T element) {
    return CollectionsKt.listOf(element);
  }

  public static int sizeOrDefault(Iterable<?> iterable) {
    // Gives the collection's size, or 10 when the iterable is not a Collection, as a capacity
    // hint.
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  public static int mapCapacity(int expectedSize) {
    // Grows the expected size so that a hash map created with this capacity holds that many
    // entries without rehashing.
    return MapsKt.mapCapacity(expectedSize);
  }

  /** A new map of both maps' entries; the second map's value wins for a shared key. */
  public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
    return MapsKt.plus(map, other);
  }

  public static <T> T first(List<? extends T> list) {
    // Throws NoSuchElementException when the list is empty.
    return CollectionsKt.first(list);
  }
}
