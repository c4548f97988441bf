/*
 * Adds a constructor that chooses writability, a no-argument public constructor, and a frozen
 * shared empty instance to StringMap.
 */
package unnamed;

/** {@link StringMap} under the name part of the generated code declares its fields with. */
public final class MapFieldLite<K, V> extends StringMap<K, V> {
  public static final MapFieldLite EMPTY_MAP_FIELD = new MapFieldLite<>(false);

  MapFieldLite(boolean mutable) {
    super(mutable);
  }

  public MapFieldLite() {}
}
