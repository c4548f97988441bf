/*
 * Wraps a copy of a preferences map so that an edit can get, set and clear entries without
 * touching the map it was built from. The map is package-visible so the store can read the edited
 * entries back.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of a preferences data store while an edit block changes them.
 */
public final class MutablePreferences {
  final Map<PreferencesKey, Object> values;

  MutablePreferences(Map<PreferencesKey, Object> values) {
    // The LinkedHashMap copy keeps the source's iteration order, and edits made here never reach
    // the caller's map.
    this.values = new LinkedHashMap<>(values);
  }

  /** The value under the key, or null. */
  public Object get(PreferencesKey key) {
    return values.get(key);
  }

  /** Sets the value under the key; null removes it. */
  public void set(PreferencesKey key, Object value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, value);
    }
  }

  /** Removes every entry. */
  public void clear() {
    values.clear();
  }
}
