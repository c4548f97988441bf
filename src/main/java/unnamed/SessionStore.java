package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * One name the code gives several small holders: ClearcutClient's lazily made value and a
 * custom-tabs session (its callback binder and the browser service it was made on); also holds the
 * onboarding sessions' data store.
 */
public final class SessionStore {
  /** The onboarding sessions' preferences data store (DataStoreHolder reads it). */
  public static final DataStoreDelegate dataStoreDelegate = new DataStoreDelegate("suw_sessions");

  private final LazyProvider provider;
  /** Custom-tabs session: the callback handed to newSession, and the service's component. */
  public final IBinder callback;
  public final ComponentName componentName;

  public SessionStore(LazyProvider provider) {
    this.provider = provider;
    this.callback = null;
    this.componentName = null;
  }

  public SessionStore(IBinder callback, ComponentName componentName) {
    this.provider = null;
    this.callback = callback;
    this.componentName = componentName;
  }
}
