/*
 * Suspend-style load and save of values as bundles under string keys, through a codec and a
 * converter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StoreOperations {
    Object loadBundle(String key, BundleCodec codec, Continuation continuation);

    Object saveBundle(String key, Object value, PersistableBundleConverter converter, Continuation continuation);
}
