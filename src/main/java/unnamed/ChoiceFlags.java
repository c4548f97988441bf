/*
 * Exposes three flags from one flag store: a retry delay, a retry count and a bundle-keeping
 * switch. Each getter reads its flag from the store again on every call, and nothing is cached in
 * this class.
 */
package unnamed;

/**
 * Flags of the calls to the app store's choice service: the retry policy and whether returned
 * bundles are kept; read from the synced flag store.
 */
public final class ChoiceFlags {
  public static final ChoiceFlags instance = new ChoiceFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Long> retryDelay = store.createFlag("choice_service_retry_delay_millis", 1000L);
  private static final FeatureFlag<Long> maxRetries = store.createFlag("choice_service_max_retries", 3L);
  private static final FeatureFlag<Boolean> keepBundles = store.createFlag("enable_pending_bundles", true);

  private ChoiceFlags() {}

  public ChoiceFlags retryConfig() {
    return this;
  }

  public long retryDelayMillis() {
    return retryDelay.get();
  }

  /**
   * The flag is stored as a long, and intValue keeps only its low 32 bits, so the default of 3
   * comes back as 3.
   */
  public int maxRetries() {
    return maxRetries.get().intValue();
  }

  public static boolean isEnabled() {
    return keepBundles.get();
  }
}
