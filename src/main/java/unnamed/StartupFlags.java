/*
 * The flag store and the flag are static and are built when the class loads. enabled ignores its
 * context and reads the flag on every call, giving false unless the flag is set.
 */
package unnamed;

import android.content.Context;

/**
 * Switch of the startup metric, read from the synced flag store (off by default).
 */
public final class StartupFlags {
  public static final StartupFlags INSTANCE = new StartupFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_startup", false);

  private StartupFlags() {}

  public StartupFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }
}
