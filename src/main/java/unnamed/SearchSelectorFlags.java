/*
 * Declares the search selector feature flags and their defaults, all created from one FlagFactory
 * over "phenotype_flags", the same preferences name PhenotypeSyncCallback writes synced values to.
 * allFlags lists the flags dumped to the debug log after a successful sync when debug logging is
 * on. It holds 18 of the 20 flags and leaves out enableForceScrollWithDseChoiceScreen and
 * useVariantNotification.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SearchSelectorFlags {

  /**
   * Holds only static flags, so no instance is ever made.
   */
  private SearchSelectorFlags() {}

  public static final Logger2 logger = new Logger2(SearchSelectorFlags.class);

  /**
   * Every flag below is built from this one factory.
   */
  private static final FlagFactory phenotypeFlags = new FlagFactory("phenotype_flags", null, "", "");

  /**
   * Boolean flag, on by default.
   */
  public static final FeatureFlag<Boolean> enableBrowserSelector =
      phenotypeFlags.createFlag(
          "enable_browser_selector", true);

  public static final FeatureFlag enableForceScroll =
      phenotypeFlags.createFlag(
          "enable_force_scroll", true);

  public static final FeatureFlag enableTruncatedDescriptionForDma = phenotypeFlags.createFlag(
          "enable_truncated_description_for_dma", true);

  /**
   * Off by default, and not listed in allFlags.
   */
  public static final FeatureFlag enableForceScrollWithDseChoiceScreen = phenotypeFlags.createFlag(
      "enable_force_scroll_with_dse_choice_screen_flag", false);

  public static final FeatureFlag dmaCondensedLayout = phenotypeFlags.createFlag(
      "Dma__enable_condensed_layout", true);

  public static final FeatureFlag dmaCondensedLayoutForSania =
      phenotypeFlags.createFlag("Dma__enable_condensed_layout_for_sania", false);

  /**
   * DoubleFlag with a default of 500.0; no name is passed to it here.
   */
  public static final FeatureFlag scrollSpeed =
      new DoubleFlag(phenotypeFlags, 500.0);

  /**
   * Integer flag with a default of 20.
   */
  public static final FeatureFlag equalDivisionsOfScrollingItem =
      phenotypeFlags.createFlag(
          "equal_divisions_of_scrolling_an_item", 20);

  /**
   * PresetFlag is given no default value here.
   */
  public static final FeatureFlag<String> scrollDirection =
      new PresetFlag(phenotypeFlags);

  public static final FeatureFlag dmaInfieldNotification = phenotypeFlags.createFlag(
          "Dma__enable_infield_notification", true);

  public static final FeatureFlag dmaIsAgassiDevice = phenotypeFlags.createFlag(
          "Dma__is_agassi_device", false);

  /** Off: the legacy colorized notification; on: the variant picked by setup completion state. */
  public static final FeatureFlag useVariantNotification = phenotypeFlags.createFlag(
          "use_variant_notification", false);

  public static final FeatureFlag primesMemoryMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_memory_metric", false);

  public static final FeatureFlag primesTimerMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_timer_metric", false);

  public static final FeatureFlag primesCrashMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_crash_metric", false);

  public static final FeatureFlag primesNetworkMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_network_metric", false);

  public static final FeatureFlag primesPackageMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_package_metric", false);

  public static final FeatureFlag primesBatteryMetric =
      phenotypeFlags.createFlag(
          "PrimesFeature__primes_enable_battery_metric", false);

  /**
   * Defaults to 5.
   */
  public static final FeatureFlag eligibilityCheckMaxRetryCount =
      phenotypeFlags.createFlag(
          "eligibility_check_max_retry_count", 5);

  /**
   * Defaults to 30 seconds, which converts to 30000 milliseconds.
   */
  public static final FeatureFlag syncTimeoutMillis =
      new LongFlag(phenotypeFlags, TimeUnit.SECONDS.toMillis(30));

  /**
   * The debug dump logs the flags in this order.
   */
  public static final FeatureFlag[] allFlags = {
    enableBrowserSelector,
    enableForceScroll,
    enableTruncatedDescriptionForDma,
    dmaCondensedLayout,
    dmaCondensedLayoutForSania,
    scrollSpeed,
    equalDivisionsOfScrollingItem,
    scrollDirection,
    primesMemoryMetric,
    primesTimerMetric,
    primesCrashMetric,
    primesNetworkMetric,
    primesPackageMetric,
    primesBatteryMetric,
    eligibilityCheckMaxRetryCount,
    syncTimeoutMillis,
    dmaInfieldNotification,
    dmaIsAgassiDevice,
  };

}
