package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of a preferences data store while an edit block changes them.
 */
public final class wm {
  final Map<PreferencesKey, Object> values;

  wm(Map<PreferencesKey, Object> values) {
    this.values = new LinkedHashMap<>(values);
  }

  /** The value under the key, or null. */
  public Object a(PreferencesKey key) {
    return values.get(key);
  }

  /** Sets the value under the key; null removes it. */
  public void e(PreferencesKey key, Object value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, value);
    }
  }

  /** Removes every entry. */
  public void d() {
    values.clear();
  }
}
