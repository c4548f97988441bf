/*
 * Holds the single service feature that the flag-listener calls check for; the class cannot be
 * instantiated.
 */
package unnamed;

/** Features of the flag service the app's calls need. */
public final class FlagFeatures {
  public static final ServiceFeature listenerFeature = new ServiceFeature("phenotype_flag_listener", 1L);

  private FlagFeatures() {}
}
