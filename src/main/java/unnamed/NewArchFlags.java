/*
 * Singleton over one boolean flag that defaults to false. The flag is built once at class load
 * from its own flag factory, and isEnabled reads its current value on every call.
 */
package unnamed;

/**
 * Switch for the new choice architecture (ChoicesClient and the background eligibility worker), read from the synced flag store.
 */
public final class NewArchFlags {
  public static final NewArchFlags INSTANCE = new NewArchFlags();

  private static final FeatureFlag<Boolean> enabled =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("enable_new_arch", false);

  private NewArchFlags() {}

  public NewArchFlags get() {
    return this;
  }

  public boolean isEnabled() {
    return enabled.get();
  }
}
