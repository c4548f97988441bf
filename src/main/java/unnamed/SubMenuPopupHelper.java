/*
 * Shows a submenu anchored to a view and routes its menu callbacks to the presenter's
 * actionClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The popup of a submenu opened from an action button. */
public final class SubMenuPopupHelper extends AnchoredPopupHelper {
  private final ActionMenuPresenter presenter;

  public SubMenuPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchor) {
    super(context, subMenu, anchor, false);
    this.presenter = presenter;
    setCallback(presenter.actionClickListener);
  }

  @Override
  public void onDismissed() {
    // Clears the presenter's subMenuPopup before the base dismissal runs, so later checks of that
    // field see no popup.
    presenter.subMenuPopup = null;
    super.onDismissed();
  }
}
