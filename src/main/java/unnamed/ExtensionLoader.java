/*
 * Implementations answer per activity; nothing here caches the answer.
 */
package unnamed;

import android.app.Activity;

/** Answers whether an activity is shown embedded next to another one. */
public interface ExtensionLoader {
  boolean isActivityEmbedded(Activity activity);
}
