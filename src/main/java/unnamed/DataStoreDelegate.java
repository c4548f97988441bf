/*
 * Creates one PreferencesDataStore per delegate on the first call and caches it. Double-checked
 * locking on a volatile field means callers racing on that first call share one instance.
 */
package unnamed;

import android.content.Context;
import kotlin.reflect.KProperty;

/**
 * The process's one preferences data store of the given name, made on first use.
 */
public final class DataStoreDelegate {
  private final String name;
  private volatile PreferencesDataStore store;

  public DataStoreDelegate(String name) {
    this.name = name;
  }

  /** The data store, for the context's application. */
  public PreferencesDataStore a(Context context, KProperty<?> property) {
    PreferencesDataStore result = store;
    if (result == null) {
      synchronized (this) {
        result = store;
        if (result == null) {
          // The store is built from the application context even when an activity is passed in.
          // Later calls return it whatever context they pass, and the property argument is never
          // read.
          result = store = new PreferencesDataStore(context.getApplicationContext(), name);
        }
      }
    }
    return result;
  }
}
