/*
 * Shared key-value map; ConcurrentHashMap allows concurrent access but rejects null keys and
 * values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values computed once from a context and kept, by key. */
public final class ContextCache {
  public final Map<Object, Object> values = new ConcurrentHashMap<>();
}
