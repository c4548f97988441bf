/*
 * Resolves a map binding on each get by calling every contributed provider once, keeping the key
 * order, and returns the result read-only; EMPTY always gives an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map binding: each get() builds the map of key to the value its provider gives. */
public final class MapProvider implements Provider {
  public static final Provider EMPTY = DelegateFactory.create(Collections.emptyMap());

  private final Map contributions;

  public MapProvider(Map contributions) {
    this.contributions = contributions;
  }

  @Override
  public Object get() {
    Map result = MapFactory.newMapWithExpectedSize(contributions.size());
    for (Object entry : contributions.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      // Each value's provider is called again on every get, so that provider decides whether the
      // same value comes back each time.
      result.put(e.getKey(), ((Provider) e.getValue()).get());
    }
    return Collections.unmodifiableMap(result);
  }
}
