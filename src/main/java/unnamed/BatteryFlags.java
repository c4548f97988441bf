/*
 * Exposes the battery metric switch through one shared instance, and get returns that same
 * instance.
 */
package unnamed;

import android.content.Context;

/**
 * Switch of the battery metric, read from the synced flag store (off by default).
 */
public final class BatteryFlags {
  public static final BatteryFlags INSTANCE = new BatteryFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  /**
   * Created once when the class loads, so every check reads the same flag, which defaults to
   * false.
   */
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_battery", false);

  private BatteryFlags() {}

  public BatteryFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }
}
