/*
 * One process-wide concurrent map from string keys to pending results; get returns null for a key
 * that has no entry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.Deferred;

/** Results being computed for persisted inputs, keyed by CacheKeys of the input bundle. */
public final class PersistableCache {
  public static final ConcurrentHashMap<String, Deferred<?>> cache = new ConcurrentHashMap<>();

  private PersistableCache() {}

  public static Deferred<?> get(String key) {
    return cache.get(key);
  }
}
