/*
 * Compares signatures through the PackageManager of the application context, held by a singleton
 * that is built lazily.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether a package is signed with the same certificate as the platform services package. */
public final class GoogleSignatureChecker {
  private static final String SERVICES_PACKAGE = "com.google.android.gms";
  private static GoogleSignatureChecker instance;

  private final PackageManager packageManager;

  private GoogleSignatureChecker(Context context) {
    // Takes the application context rather than the caller's, so the static instance holds on to
    // no activity.
    this.packageManager = context.getApplicationContext().getPackageManager();
  }

  public static synchronized GoogleSignatureChecker getInstance(Context context) {
    if (instance == null) {
      // The first caller's context builds the instance; contexts passed by later callers are
      // ignored.
      instance = new GoogleSignatureChecker(context);
    }
    return instance;
  }

  public boolean isGoogleSigned(String packageName) {
    // Any result other than SIGNATURE_MATCH, including one for an unknown package, gives false.
    return packageManager.checkSignatures(packageName, SERVICES_PACKAGE) == PackageManager.SIGNATURE_MATCH;
  }
}
