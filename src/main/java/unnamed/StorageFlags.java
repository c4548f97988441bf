/*
 * The flag store and the flag are static and are built when the class loads. enabled ignores its
 * context and reads the flag on each call, defaulting to false.
 */
package unnamed;

import android.content.Context;

/**
 * Switch of the storage metric, read from the synced flag store (off by default).
 */
public final class StorageFlags {
  public static final StorageFlags INSTANCE = new StorageFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_storage", false);

  private StorageFlags() {}

  public StorageFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }
}
