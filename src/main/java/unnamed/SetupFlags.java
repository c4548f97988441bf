/*
 * A singleton exposing one boolean flag, enable_deferred_setup, created with true as its default;
 * get returns the instance itself.
 */
package unnamed;

/**
 * Deferred setup switch, read from the synced flag store.
 */
public final class SetupFlags {
  public static final SetupFlags INSTANCE = new SetupFlags();

  private static final FeatureFlag<Boolean> deferredSetup =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("enable_deferred_setup", true);

  private SetupFlags() {}

  public SetupFlags get() {
    return this;
  }

  public boolean deferredSetupEnabled() {
    return deferredSetup.get();
  }
}
