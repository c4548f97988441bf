/*
 * AccessibilityDelegate returns this result as the outcome of performing the action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/** Runs a custom accessibility action on a view; true when it was performed. */
public interface ActionCallback {
  boolean perform(View view, Bundle arguments);
}
