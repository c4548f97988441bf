/*
 * Holds an immutable, ordered copy of a request's input.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The key-value input of a work request. */
public final class WorkData {
  private final Map<String, Object> values;

  public WorkData(Map<String, ?> values) {
    // The map is copied in iteration order and wrapped unmodifiable, so later changes to the
    // caller's map do not show; a null map throws NullPointerException.
    this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
  }

  /** The string stored under key, or null when there is none. */
  public String getString(String key) {
    Object value = values.get(key);
    // A value of another type also gives null.
    return value instanceof String ? (String) value : null;
  }

  @Override
  public String toString() {
    // For example {"k" to "v"} prints as WorkData{k=v}.
    return "WorkData" + values;
  }
}
