/*
 * Combines static platform checks on Build.VERSION.SDK_INT with settings read from flags created
 * once, when the class loads. The static getters read flags directly. The instance getters are
 * reached through INSTANCE.get() or getConfig(), both of which return the same singleton. One
 * retry count is read from a separate flag holder.
 */
package unnamed;

import android.os.Build;

/**
 * Platform-version gates and the eligibility-check settings of the flow, the latter read from the
 * synced flag store ("phenotype_flags"). The settings holder is reached as INSTANCE.get().
 */
public final class VersionUtils {
  public static final VersionUtils INSTANCE = new VersionUtils();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  /**
   * Defaults hold until the store supplies values: checks on, 1000 ms delay, and missing data not
   * treated as ineligible.
   */
  private static final FeatureFlag<Boolean> eligibilityCheck = store.createFlag("enable_eligibility_check", true);
  private static final FeatureFlag<Long> eligibilityCheckDelay = store.createFlag("eligibility_check_delay_millis", 1000L);
  private static final FeatureFlag<Boolean> missingDataIneligible =
      store.createFlag("treat_missing_data_as_ineligible", false);
  private static final FeatureFlag<Boolean> deferredSearchSession = store.createFlag("enable_deferred_search_session", true);
  private static final FeatureFlag<Boolean> gracePeriod =
      store.createFlag("enable_grace_period_for_post_setup_eligibility_check", true);
  /**
   * The grace period defaults to 3600000 ms, one hour, and the check times out after 20000 ms, 20
   * seconds.
   */
  private static final FeatureFlag<Long> gracePeriodDelay =
      store.createFlag("post_setup_eligibility_check_grace_period_millis", 3600000L);
  private static final FeatureFlag<Long> eligibilityTimeout = store.createFlag("eligibility_check_timeout_millis", 20000L);

  private VersionUtils() {}

  public VersionUtils get() {
    return this;
  }

  public VersionUtils getConfig() {
    return this;
  }

  /** Android 14 and later sync the flags before acting on a broadcast. */
  public static boolean isRecentPlatform() {
    // Both gates share the same threshold, API 34, so they always agree.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
  }

  /** Android 14 and later know the DMA eligibility of the device. */
  public static boolean isAtLeastDma() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
  }

  /** The precalculation needs Android 13 (persistable choice lists). */
  public static boolean isSdkSupported() {
    // API 33 and later.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  /** Whether the post-setup eligibility check waits for a grace period. */
  public static boolean isEligibleVersion() {
    return gracePeriod.get();
  }

  public static boolean isEligibilityCheckEnabled() {
    return eligibilityCheck.get();
  }

  public static long getTimeoutMillis() {
    return eligibilityTimeout.get();
  }

  public long getDelayMillis() {
    return gracePeriodDelay.get();
  }

  public long eligibilityCheckCount() {
    // The count comes from another holder's flag; its value is cast to Number and widened to long.
    return ((Number) SearchSelectorFlags.eligibilityCheckMaxRetryCount.get()).longValue();
  }

  public long eligibilityCheckDelay() {
    return eligibilityCheckDelay.get();
  }

  public boolean treatMissingDataAsIneligible() {
    return missingDataIneligible.get();
  }

  public boolean isSupported() {
    return deferredSearchSession.get();
  }
}
