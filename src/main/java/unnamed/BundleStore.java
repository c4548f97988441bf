/*
 * Declares suspending key-value storage as seen from Java: each method takes the caller's
 * Continuation and returns either its result or the coroutine-suspended marker.
 */
package unnamed;

import android.os.PersistableBundle;

import kotlin.coroutines.Continuation;

/** Stores bundles by key (suspending reads and writes). */
public interface BundleStore {
  /** The bundle stored under the key, or null. */
  Object read(String key, Continuation continuation);

  Object write(String key, PersistableBundle bundle, Continuation continuation);
}
