/*
 * Singleton that exposes one boolean flag, defaulting to false. The flag object is created once,
 * when the class loads, and its current value is read on every call.
 */
package unnamed;

import android.content.Context;

/**
 * Switch of the network metric, read from the synced flag store (off by default).
 */
public final class NetworkFlags {
  public static final NetworkFlags INSTANCE = new NetworkFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_network", false);

  private NetworkFlags() {}

  public NetworkFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }
}
