package unnamed;

import android.content.Context;
import kotlin.reflect.KProperty;

/**
 * The process's one preferences data store of the given name, made on first use.
 */
public final class DataStoreDelegate {
  private final String name;
  private volatile tj store;

  public DataStoreDelegate(String name) {
    this.name = name;
  }

  /** The data store, for the context's application. */
  public tj a(Context context, KProperty<?> property) {
    tj result = store;
    if (result == null) {
      synchronized (this) {
        result = store;
        if (result == null) {
          result = store = new tj(context.getApplicationContext(), name);
        }
      }
    }
    return result;
  }
}
