/*
 * A MapField whose copy() returns the mutable copy cast back to StringMap, keeping the caller's
 * key and value types.
 */
package unnamed;

/** A map field of string keys; {@link #copy()} gives a writable copy. */
public class StringMap<K, V> extends MapField<K, V> {
  /**
   * This package-private constructor passes the mutable flag to MapField, while the public one
   * uses MapField's default.
   */
  StringMap(boolean mutable) {
    super(mutable);
  }

  public StringMap() {}

  @SuppressWarnings("unchecked")
  public final StringMap<K, V> copy() {
    return (StringMap<K, V>) mutableCopy();
  }
}
