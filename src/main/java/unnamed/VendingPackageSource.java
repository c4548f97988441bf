/*
 * Immutable holder of the package name that VendingClientFactory copies into each client.
 */
package unnamed;

/** The package whose services a vending client talks to. */
public final class VendingPackageSource {
  public final String packageName;

  public VendingPackageSource(String packageName) {
    this.packageName = packageName;
  }
}
