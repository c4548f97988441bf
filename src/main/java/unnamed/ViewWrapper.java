/*
 * Holds the view that the task removes.
 */
package unnamed;

import android.view.View;

/** A view that a posted task (CallbackEventTask kind 8) takes out of its parent. */
public final class ViewWrapper {
  public final View view;

  public ViewWrapper(View view) {
    this.view = view;
  }
}
