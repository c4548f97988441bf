/*
 * Probes the window extensions on each call. A missing library class or an unsupported operation
 * reads as not supported.
 */
package unnamed;

import android.app.Activity;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/** Whether the device's window extensions embed activities, and the component used when not. */
public final class EmbeddingSupport {
  private EmbeddingSupport() {}

  public static boolean isSupported() {
    try {
      return WindowExtensionsProvider.getWindowExtensions().getActivityEmbeddingComponent() != null;
    } catch (NoClassDefFoundError | UnsupportedOperationException e) {
      return false;
    }
  }

  /** A component that embeds nothing. */
  public static ActivityEmbeddingComponent stubComponent() {
    // A lambda that returns false for every activity, for use where no real component exists.
    return (Activity activity) -> false;
  }
}
