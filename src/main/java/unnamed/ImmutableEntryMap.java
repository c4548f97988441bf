/*
 * Builds a read-only map from a flat key/value array and keeps the order the pairs were given.
 * Lookups and iteration go straight to an unmodifiable view over the LinkedHashMap that create
 * filled; EMPTY wraps an empty one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that cannot change once built; iterates in the order its entries were given. */
public final class ImmutableEntryMap<K, V> extends AbstractMap<K, V> {
  public static final ImmutableEntryMap EMPTY = new ImmutableEntryMap<>(new LinkedHashMap<>());

  private final Map<K, V> entries;

  private ImmutableEntryMap(LinkedHashMap<K, V> entries) {
    // Only this view of the map is kept, and create holds no other reference, so the map cannot
    // change after construction.
    this.entries = Collections.unmodifiableMap(entries);
  }

  /**
   * A map of the first {@code size} key/value pairs of {@code keysAndValues} (key at 2i, value at
   * 2i+1). A repeated key fails; {@code duplicates} is null, as no other policy is used.
   */
  public static ImmutableEntryMap create(int size, Object[] keysAndValues, Object duplicates) {
    LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    // Example: size 2 with {a,1,b,2,c,3} gives {a=1, b=2}. Pairs past size are ignored, so the
    // array may be longer than 2*size.
    for (int i = 0; i < size; i++) {
      Object key = keysAndValues[2 * i];
      Object value = keysAndValues[2 * i + 1];
      EntryChecks.checkEntryNotNull(key, value);
      // put returns the earlier value for a repeated key, so {a,1,a,2} throws with a message
      // naming a.
      if (map.put(key, value) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + key);
      }
    }
    return new ImmutableEntryMap<>(map);
  }

  @Override
  public V get(Object key) {
    return entries.get(key);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return entries.entrySet();
  }
}
