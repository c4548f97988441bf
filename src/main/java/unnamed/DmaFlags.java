/*
 * A singleton exposing two boolean flags, both defaulting to true. They are created once as static
 * fields from one FlagFactory and read again on every call.
 */
package unnamed;

/**
 * DMA switches, read from the synced flag store.
 */
public final class DmaFlags {
  public static final DmaFlags INSTANCE = new DmaFlags();

  private static final FlagFactory store = new FlagFactory("phenotype_flags", null, "", "");
  private static final FeatureFlag<Boolean> deferredEligibility =
      store.createFlag("Dma__enable_deferred_eligibility", true);
  private static final FeatureFlag<Boolean> pageTypeVersionCheck =
      store.createFlag("Dma__enable_page_type_version_check", true);

  private DmaFlags() {}

  /**
   * Returns the singleton itself.
   */
  public DmaFlags get() {
    return this;
  }

  public boolean deferredEligibilityEnabled() {
    return deferredEligibility.get();
  }

  /** When on, a stored ineligible page type holds only for the app version that stored it. */
  public static boolean pageTypeVersionCheckEnabled() {
    // This accessor is static, unlike deferredEligibilityEnabled, so callers can read it without
    // going through INSTANCE.
    return pageTypeVersionCheck.get();
  }
}
