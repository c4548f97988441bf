/*
 * Reads one boolean flag from the store named phenotype_flags; it is on when the store has no
 * value.
 */
package unnamed;

/**
 * Whether a choice row whose description is not ellipsized stops being clickable, read from the synced flag store.
 */
public final class ViewFlags {
  public static final ViewFlags INSTANCE = new ViewFlags();

  private static final FeatureFlag<Boolean> enabled =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("disable_click_on_short_description", true);

  private ViewFlags() {}

  /**
   * Returns the single instance itself, so callers can chain get().isEnabled().
   */
  public ViewFlags get() {
    return this;
  }

  public boolean isEnabled() {
    return enabled.get();
  }
}
