/*
 * Pairs an anchor view with the popup currently shown beside it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A popup (such as a tooltip) shown next to an anchor view. */
public final class PopupController {
  public final View anchor;
  public PopupWindow popupWindow;

  public PopupController(View anchor) {
    this.anchor = anchor;
  }

  /** Dismisses the popup, if shown, and lets go of it. */
  public void hide() {
    // The field is cleared before dismissing, so a hide() reached again during the dismissal finds
    // nothing to dismiss, and a second call does no harm.
    PopupWindow window = popupWindow;
    popupWindow = null;
    if (window != null) {
      window.dismiss();
    }
  }
}
