/*
 * Reads settings from a content provider at a fixed authority, and reports whether an activity is
 * embedded. isEmbeddingEnabled asks ConfigBundles for the named setting, passing in the bundle
 * held from the last call, and keeps the answer in a static field. isEmbeddedActivity instead
 * compares the activity's window bounds directly.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The setup wizard's configuration provider (transition and activity-embedding settings). Each
 * setting is read by calling the provider with the setting's name as method; the answer bundle
 * holds it under the same name.
 */
public final class TransitionConfigHelper {
  public static final String TAG = "TransitionConfigHelper";
  /** Authority of the setup wizard's configuration provider. */
  static final String AUTHORITY = "com.google.android.setupwizard.config";
  /** The "applyGlifThemeControlledTransition" answer, kept once read. */
  public static Bundle themeTransitionBundle;
  private static Bundle embeddingBundle;

  private TransitionConfigHelper() {}

  public static Uri getConfigUri() {
    // Builds a content URI holding only the authority, with no path.
    return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY).build();
  }

  /** Whether the setup wizard shows its screens embedded (side by side on large screens). */
  public static boolean isEmbeddingEnabled(Context context) {
    embeddingBundle = ConfigBundles.loadBundle(context, "isEmbeddingEnabled", embeddingBundle);
    // A null bundle, or one without the key, reads as false.
    return embeddingBundle != null && embeddingBundle.getBoolean("isEmbeddingEnabled", false);
  }

  /** Whether the activity is embedded: its window covers only part of what its display allows. */
  public static boolean isEmbeddedActivity(Activity activity) {
    WindowManager windowManager = activity.getWindowManager();
    // Equal bounds mean the window fills everything its display allows, so the activity is not
    // embedded. For example, a window of half the maximum width returns true. Both window-metrics
    // calls exist only from Android 11 (API 30).
    return !windowManager.getCurrentWindowMetrics().getBounds()
        .equals(windowManager.getMaximumWindowMetrics().getBounds());
  }
}
