/*
 * Fetches setup-wizard settings through a content-provider call, preferring a non-empty bundle the
 * caller already holds. The public static configBundle is shared state that callers can pass in as
 * the cache; this class never assigns it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Reads settings from the setup wizard's configuration provider, keeping what was read. */
public final class ConfigBundles {
  /** The configuration bundle read so far, shared by the settings that read it. */
  public static Bundle configBundle;

  private ConfigBundles() {}

  /**
   * The cached bundle when it holds anything; otherwise the provider's answer to the method. When
   * the provider is missing or refuses, the cached bundle is returned as it is.
   */
  public static Bundle loadBundle(Context context, String method, Bundle cached) {
    // A null or empty cache counts as nothing read yet, so the provider is asked.
    if (cached != null && !cached.isEmpty()) {
      return cached;
    }
    try {
      // The provider's answer is returned as is and may be null.
      return context.getContentResolver().call(TransitionConfigHelper.getConfigUri(), method, null, null);
    } catch (IllegalArgumentException | SecurityException e) {
      Log.w(TransitionConfigHelper.TAG, method + " unknown; the setup wizard config is not available");
      // A missing provider or a refused call falls back to the cache, which may itself be null or
      // empty.
      return cached;
    }
  }
}
