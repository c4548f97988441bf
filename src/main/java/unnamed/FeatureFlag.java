package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A flag of the synced flag store. Its value is the stored one once a sync has written it, its
 * default before that. The kind (Boolean, Long, Double or String) follows the default value and
 * matches the way PhenotypeSyncCallback stores it (doubles are stored as float).
 */
public class FeatureFlag<T> implements FlagValue<T> {
  private final FlagFactory factory;
  private final String name;
  private final T defaultValue;

  FeatureFlag(FlagFactory factory, String name, T defaultValue) {
    this.factory = factory;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public final String getName() {
    return factory.phenotypePrefix + name;
  }

  public final T getDefaultValue() {
    return defaultValue;
  }

  @SuppressWarnings("unchecked")
  public final T getValue() {
    // Before LoaderContext.init there is no store to read, so the default applies.
    Context context = LoaderContext.CURRENT.get();
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences prefs = context.getSharedPreferences(factory.prefsName, Context.MODE_PRIVATE);
    String key = getName();
    if (!prefs.contains(key)) {
      return defaultValue;
    }
    Object value;
    if (defaultValue instanceof Boolean) {
      value = prefs.getBoolean(key, false);
    } else if (defaultValue instanceof Long) {
      value = prefs.getLong(key, 0L);
    } else if (defaultValue instanceof Double) {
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
