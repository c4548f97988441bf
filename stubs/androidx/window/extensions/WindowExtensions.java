// Stands in for the device vendor's window extensions (androidx.window.extensions), which the host platform provides.
package androidx.window.extensions;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public interface WindowExtensions {
  int getVendorApiLevel();

  ActivityEmbeddingComponent getActivityEmbeddingComponent();
}
