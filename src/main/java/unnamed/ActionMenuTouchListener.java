/*
 * Looks up the popup of the presenter's current submenu for an action button.
 */
package unnamed;

/** Gives an action button the popup of the presenter's open submenu, if any. */
public final class ActionMenuTouchListener {
  private final ActionMenuPresenter presenter;

  public ActionMenuTouchListener(ActionMenuPresenter presenter) {
    this.presenter = presenter;
  }

  public PopupBase getPopup() {
    // Returns null when the presenter has no submenu popup.
    return presenter.subMenuPopup != null ? presenter.subMenuPopup.getPopup() : null;
  }
}
