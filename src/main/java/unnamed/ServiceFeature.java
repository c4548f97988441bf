/*
 * An immutable pair of a feature name and its version, as returned by clients from
 * getRequiredFeatures.
 */
package unnamed;

/**
 * A feature a platform-services service offers, by name and version.
 */
public final class ServiceFeature {
  public final String name;
  public final long version;

  public ServiceFeature(String name, long version) {
    this.name = name;
    this.version = version;
  }
}
