// Stands in for the vendor's activity embedding component (androidx.window.extensions.embedding).
package androidx.window.extensions.embedding;

import android.app.Activity;

public interface ActivityEmbeddingComponent {
  boolean isActivityEmbedded(Activity activity);
}
