/*
 * A singleton that reads two synced flags, both created once when the class loads from one shared
 * flag store. One says whether periodic metric collection is on (false by default); the other
 * gives the collection interval in milliseconds.
 */
package unnamed;

import android.content.Context;

/**
 * Switches of the periodic metric collection, read from the synced flag store (off by default).
 */
public final class CollectionFlags {
  public static final CollectionFlags INSTANCE = new CollectionFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_collection", false);
  /**
   * 3600000 ms is one hour.
   */
  private static final FeatureFlag<Long> interval = store.createFlag("Primes__collection_interval_ms", 3600000L);

  private CollectionFlags() {}

  public CollectionFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }

  public long intervalMs(Context context) {
    return interval.get();
  }
}
