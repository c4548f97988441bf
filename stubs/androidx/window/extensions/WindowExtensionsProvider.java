// Stands in for the device vendor's window extensions provider (androidx.window.extensions).
package androidx.window.extensions;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/** The host (Robolectric) ships no vendor extensions: API level 0 and no activity embedding. */
public final class WindowExtensionsProvider {
  private static final WindowExtensions NONE = new WindowExtensions() {
    @Override
    public int getVendorApiLevel() {
      return 0;
    }

    @Override
    public ActivityEmbeddingComponent getActivityEmbeddingComponent() {
      return null;
    }
  };

  private WindowExtensionsProvider() {}

  public static WindowExtensions getWindowExtensions() {
    return NONE;
  }
}
