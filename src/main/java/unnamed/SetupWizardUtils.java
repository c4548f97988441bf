/*
 * Asks the setup wizard's configuration whether deferred setup is offered. The last loaded bundle
 * is kept in a static field, which each call passes back to ConfigBundles.loadBundle and then
 * replaces with the result. The answer is false when the bundle is null or lacks the key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** What the setup wizard offers, read from its configuration provider. */
public final class SetupWizardUtils {
  private static Bundle deferredSetupBundle;

  private SetupWizardUtils() {}

  /** Whether the setup wizard offers deferred setup (finishing setup after the first run). */
  public static boolean isDeferredSetupAvailable(Context context) {
    deferredSetupBundle = ConfigBundles.loadBundle(context, "isDeferredSetupAvailable", deferredSetupBundle);
    return deferredSetupBundle != null && deferredSetupBundle.getBoolean("isDeferredSetupAvailable", false);
  }
}
