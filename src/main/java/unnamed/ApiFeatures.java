/*
 * Constant holder for Feature descriptors, not instantiable because its constructor is private.
 */
package unnamed;

/** The platform-services API features the app's requests name. */
public final class ApiFeatures {
  /** Reading the flag loader's storage. */
  public static final Feature LOADER = new Feature("phenotype_loader", true);

  private ApiFeatures() {}
}
