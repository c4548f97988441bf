/*
 * Visual element tagging needs this flag (on by default) and the metrics logger to both be on.
 */
package unnamed;

/**
 * Whether screens are tagged with visual elements for logging, read from the synced flag store.
 */
public final class VisualElementFlags {
  private static final FeatureFlag<Boolean> enabled =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("enable_visual_elements", true);

  private VisualElementFlags() {}

  public static boolean isEnabled() {
    // When the flag is off, && means the logger is never consulted.
    return enabled.get() && MetricsLogger.INSTANCE.isEnabled();
  }
}
