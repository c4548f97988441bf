/*
 * A LinkedHashMap that refuses writes once frozen: put, putAll, remove and clear check the flag
 * and throw UnsupportedOperationException when it is false. Nothing here unfreezes a map;
 * mutableCopy gives a new StringMap instead.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field: writable while its message is being built ({@link #mutable}), then frozen. */
public class MapField<K, V> extends LinkedHashMap<K, V> {
  /**
   * Shared empty instance that is frozen from creation, so every guarded write to it throws.
   */
  public static final MapField empty = new MapField<>(false);

  public boolean mutable;

  protected MapField(boolean mutable) {
    this.mutable = mutable;
  }

  public MapField() {
    this(true);
  }

  public final MapField<K, V> mutableCopy() {
    MapField<K, V> copy = new StringMap<>();
    // putAll runs ensureMutable on the copy, so the new StringMap must start out writable.
    copy.putAll(this);
    return copy;
  }

  public final void makeImmutable() {
    mutable = false;
  }

  public final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public V put(K key, V value) {
    ensureMutable();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    ensureMutable();
    super.putAll(map);
  }

  @Override
  public V remove(Object key) {
    ensureMutable();
    return super.remove(key);
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }
}
