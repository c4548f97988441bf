/*
 * Loads the Resources of one fixed package through the package manager and pairs them with that
 * package's name, so callers can resolve identifiers inside it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/** The resources of the setup wizard package, which overlay device settings such as the device type. */
public final class OverlayResources {
  static final String PACKAGE = "com.google.android.setupwizard";

  public final Resources resources;
  /**
   * Always equal to PACKAGE, because the private constructor is only called from getInstance.
   */
  public final String packageName;

  private OverlayResources(Resources resources, String packageName) {
    this.resources = resources;
    this.packageName = packageName;
  }

  /** Null when the setup wizard package is not installed. */
  public static OverlayResources getInstance(Context context) {
    try {
      // getResourcesForApplication throws NameNotFoundException when the package is absent, and
      // that case becomes null, so every caller must check the result.
      return new OverlayResources(context.getPackageManager().getResourcesForApplication(PACKAGE), PACKAGE);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
