/*
 * Static holder for the last one-tap answer, plus access to the config URI, which comes from
 * TransitionConfigHelper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Whether the setup wizard runs its "one tap" setup: asked of the setup wizard's configuration
 * provider (method "isOneTapEnabled"), the last answer kept.
 */
public final class OneTapHelper {
  public static final String TAG = "OneTapHelper";

  /** The provider's last answer; null when it could not be asked. */
  public static Bundle oneTapBundle;

  private OneTapHelper() {}

  public static Uri getUri() {
    return TransitionConfigHelper.getConfigUri();
  }
}
