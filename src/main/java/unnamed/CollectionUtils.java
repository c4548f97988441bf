/*
 * Java-facing wrappers over Kotlin standard-library collection functions: size hints, array and
 * list conversions, set building, joining and copies. It also builds maps from ChangeIdPair arrays
 * or collections. Several methods are aliases of one call, such as the four size helpers and the
 * two single-element list builders. Every ChangeIdPair method funnels into mapOf, which keeps pair
 * order in a LinkedHashMap.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/** Collection helpers of the Kotlin runtime, plus maps built from {@link ChangeIdPair}s. */
public final class CollectionUtils {
  private CollectionUtils() {}

  /** The iterable's size when it is a collection, else 10 (a capacity hint). */
  public static int sizeOrDefault(Iterable<?> iterable) {
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  /**
   * Same call as sizeOrDefault, as are sizeOf and size; e.g. a three-element list gives 3 and a
   * plain Iterable gives 10.
   */
  public static int collectionSizeOrDefault(Iterable<?> iterable) {
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  public static int sizeOf(Iterable<?> iterable) {
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  public static int size(Iterable<?> iterable) {
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  public static int mapCapacity(int expectedSize) {
    // Grows the expected size so that a hash map of this capacity holds that many entries without
    // rehashing.
    return MapsKt.mapCapacity(expectedSize);
  }

  public static int[] toIntArray(Collection<Integer> collection) {
    // Unboxes each Integer into a new int array of the collection's size, in iteration order.
    return CollectionsKt.toIntArray(collection);
  }

  public static byte[] toByteArray(Collection<Byte> collection) {
    return CollectionsKt.toByteArray(collection);
  }

  public static List<Byte> asByteList(byte[] bytes) {
    // A list view backed by the byte array, so later writes to the array show through it.
    return ArraysKt.asList(bytes);
  }

  public static <T> List<T> asList(T[] array) {
    // Backed by the array, as with Arrays.asList: element writes show both ways and the size is
    // fixed.
    return ArraysKt.asList(array);
  }

  public static <T> List<T> toList(T[] array) {
    // Unlike asList, gives a new list that later writes to the array do not reach.
    return ArraysKt.toList(array);
  }

  public static <T> List<T> toList(Iterable<? extends T> iterable) {
    return CollectionsKt.toList(iterable);
  }

  /** A copy of the list that later changes to the original do not reach. */
  public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
    // An empty source gives an empty list and a one-element source a single-element list; treat
    // the result as read-only.
    return CollectionsKt.toList(iterable);
  }

  public static <T> List<T> of(T element) {
    return CollectionsKt.listOf(element);
  }

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }

  @SafeVarargs
  public static <T> Set<T> asSet(T... elements) {
    // Keeps first-seen order and drops duplicates, e.g. (a, b, a) gives {a, b}; no arguments give
    // the empty set.
    return SetsKt.setOf(elements);
  }

  public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
    // Keeps the iterable's order and drops later duplicates.
    return CollectionsKt.toSet(iterable);
  }

  public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
    // Adds in the elements' iteration order and returns true only when the collection changed.
    return CollectionsKt.addAll(collection, elements);
  }

  public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
    // A new list of the collection's elements followed by the others; neither input is changed.
    return CollectionsKt.plus(collection, elements);
  }

  /** The elements' strings joined with the separator, in iteration order. */
  public static String joinToString(Iterable<?> elements, String separator) {
    // Empty prefix and postfix and a limit of -1, so the truncation text and transform never
    // apply; e.g. [1, 2] with ", " gives "1, 2".
    return CollectionsKt.joinToString(elements, separator, "", "", -1, "...", null);
  }

  public static <T> boolean contains(T[] array, T element) {
    // Compares with equals, so a null element matches a null entry.
    return ArraysKt.contains(array, element);
  }

  /** The map's value for the key, or null when there is none. */
  public static <K, V> V get(Map<K, V> map, K key) {
    return map.get(key);
  }

  public static <T> T firstOrNull(List<? extends T> list) {
    // Null for an empty list, and also for a list whose first element is null.
    return CollectionsKt.firstOrNull(list);
  }

  /** The filled list, from now on read-only. */
  public static <E> List<E> build(List<E> builder) {
    // A read-only view over the same list, not a copy: later writes to builder still show through
    // it.
    return java.util.Collections.unmodifiableList(builder);
  }

  public static void indexOverflow() {
    // Always throws ArithmeticException.
    CollectionsKt.throwIndexOverflow();
  }

  public static void throwIndexOverflow() {
    CollectionsKt.throwIndexOverflow();
  }

  /** A map of the pairs' first to second values, in pair order; a later pair wins for a shared key. */
  public static Map mapOf(ChangeIdPair... pairs) {
    // Sized with mapCapacity so all pairs fit without rehashing. A repeated key keeps its first
    // position but takes the later value, e.g. (a,1),(b,2),(a,3) gives {a=3, b=2}.
    Map map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
    for (ChangeIdPair pair : pairs) {
      map.put(pair.first, pair.second);
    }
    return map;
  }

  public static Map ofEntries(ChangeIdPair... pairs) {
    return mapOf(pairs);
  }

  public static Map toMap(Collection<? extends ChangeIdPair> pairs) {
    // Copies the collection to an array first, so the map follows the collection's iteration
    // order.
    return mapOf(pairs.toArray(new ChangeIdPair[0]));
  }
}
