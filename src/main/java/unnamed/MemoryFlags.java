/*
 * A singleton of typed flags created from one flag store, each with the default used when the
 * store has no value. The getters read their flag on each call and narrow the long values to int
 * where the return type asks for it.
 */
package unnamed;

import android.content.Context;

/**
 * Switches of the memory metric, read from the synced flag store (off by default).
 */
public final class MemoryFlags {
  public static final MemoryFlags INSTANCE = new MemoryFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> enabled = store.createFlag("Primes__enable_memory", false);
  private static final FeatureFlag<Long> sampleRate = store.createFlag("Primes__memory_sample_rate", 1L);
  private static final FeatureFlag<Long> batchSize = store.createFlag("Primes__memory_batch_size", 10L);
  private static final FeatureFlag<Long> timeout = store.createFlag("Primes__memory_timeout_ms", 10000L);

  private MemoryFlags() {}

  public MemoryFlags get() {
    return this;
  }

  public boolean enabled(Context context) {
    return enabled.get();
  }

  /** One sample in this many. */
  public int sampleRate(Context context) {
    // intValue keeps only the low 32 bits, so a stored 4294967297 reads as 1.
    return sampleRate.get().intValue();
  }

  public int batchSize(Context context) {
    return batchSize.get().intValue();
  }

  public long timeoutMs(Context context) {
    // Returned as a long, so unlike the other numeric getters nothing is narrowed.
    return timeout.get();
  }
}
