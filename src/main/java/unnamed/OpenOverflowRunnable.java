/*
 * Posted task that opens the overflow popup and then clears the presenter's pending open.
 */
package unnamed;

import android.view.View;

/** Opens the overflow popup once the menu view is attached, then clears itself from the presenter. */
public final class OpenOverflowRunnable implements Runnable {
  private final ActionMenuPresenter presenter;
  private final OverflowPopup popup;

  /** The kind is 1, the overflow menu. */
  public OpenOverflowRunnable(ActionMenuPresenter presenter, OverflowPopup popup, int kind) {
    this.presenter = presenter;
    this.popup = popup;
  }

  @Override
  public void run() {
    View menuView = (View) presenter.menuView;
    // The popup is shown only while the menu view is attached to a window, which means it has a
    // window token. If it is not attached, or show returns false, the presenter keeps its previous
    // popup.
    if (menuView != null && menuView.getWindowToken() != null && popup.show()) {
      presenter.overflowPopup = popup;
    }
    // Cleared in every case, so the presenter can post a new open request.
    presenter.postedOpenRunnable = null;
  }
}
