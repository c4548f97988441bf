/*
 * Reads a flag's value from SharedPreferences on every call, with no caching, choosing the getter
 * by the runtime class of the default value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A flag of the synced flag store, under its full key. Its value is the stored one once a sync has
 * written it, its default before that. The kind (Boolean, Long, Double or String) follows the
 * default value and matches the way PhenotypeSyncCallback stores it (doubles are stored as float);
 * a flag without default reads a string.
 */
public class FeatureFlag<T> implements FlagValue<T>, Flag {
  private final FlagStore store;
  private final String key;
  private final T defaultValue;

  FeatureFlag(FlagStore store, String key, T defaultValue) {
    this.store = store;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final String getName() {
    return key;
  }

  public final T getDefaultValue() {
    return defaultValue;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T getValue() {
    // Before LoaderContext.init there is no store to read, so the default applies.
    Context context = LoaderContext.CURRENT.get();
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences prefs = context.getSharedPreferences(store.prefsName(), Context.MODE_PRIVATE);
    // The contains check keeps the getters' fallback zeros from ever being returned; a missing key
    // yields the default.
    if (!prefs.contains(key)) {
      return defaultValue;
    }
    Object value;
    // For example, a default of 30L with 45 stored reads 45L; a stored value of another kind
    // throws ClassCastException from SharedPreferences.
    if (defaultValue instanceof Boolean) {
      value = prefs.getBoolean(key, false);
    } else if (defaultValue instanceof Long) {
      value = prefs.getLong(key, 0L);
    } else if (defaultValue instanceof Double) {
      // The float is widened, so the result carries only float precision.
      value = (double) prefs.getFloat(key, 0f);
    } else {
      value = prefs.getString(key, null);
    }
    return (T) value;
  }

  @Override
  public final T get() {
    return getValue();
  }
}
