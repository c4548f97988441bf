/*
 * Immutable pair of package names, the app's own and the one its config names, both set once at
 * construction.
 */
package unnamed;

/** Identifies the app to the metrics library: its package and the package named by its config. */
public final class PrimesAppInfo {
  public final String packageName;
  public final String configPackageName;

  public PrimesAppInfo(String packageName, String configPackageName) {
    this.packageName = packageName;
    this.configPackageName = configPackageName;
  }
}
