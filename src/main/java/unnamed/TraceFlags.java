/*
 * Exposes one boolean switch read from the synced flag store. It is reached through the singleton
 * as INSTANCE.get().
 */
package unnamed;

import android.content.Context;

/**
 * Switch of the trace metric, read from the synced flag store (off by default).
 */
public final class TraceFlags {
  public static final TraceFlags INSTANCE = new TraceFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  /**
   * False until the store supplies another value.
   */
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_trace", false);

  private TraceFlags() {}

  public TraceFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }
}
