/*
 * A single static flag created with default true, so the answer is true until a sync stores
 * otherwise.
 */
package unnamed;

/**
 * Whether headless system user mode is taken into account, read from the synced flag store.
 */
public final class FeatureChecks {
  private static final FeatureFlag<Boolean> enabled =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("enable_headless_system_user_support", true);

  private FeatureChecks() {}

  public static boolean isEnabled() {
    return enabled.get();
  }
}
