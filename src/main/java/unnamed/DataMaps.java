/*
 * Static helpers: put a key-value pair into a map, then wrap the map as WorkData.
 */
package unnamed;

import java.util.Map;

/** Builds work input data from key-value pairs. */
public final class DataMaps {
  private DataMaps() {}

  public static void putValue(String key, Object value, Map<String, Object> map) {
    // The argument order is key, value, map; an existing key is overwritten.
    map.put(key, value);
  }

  public static WorkData toData(Map<String, ?> map) {
    return new WorkData(map);
  }
}
