/*
 * Passes both menu events on to the presenter's callback, which may be null.
 */
package unnamed;

/**
 * The action menu presenter's popup callback (kind 2): closing a submenu closes its owner menu,
 * and both events go on to the presenter's own callback.
 */
public final class ActionClickListener implements PopupCallback {
  private final ActionMenuPresenter presenter;

  public ActionClickListener(ActionMenuPresenter presenter, int kind) {
    this.presenter = presenter;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // A closing submenu also closes its owner menu before the callback is told.
    if (menu instanceof SubMenuBuilder) {
      ((SubMenuBuilder) menu).ownerMenu.close();
    }
    if (presenter.callback != null) {
      presenter.callback.onCloseMenu(menu, allMenusAreClosing);
    }
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    // The presenter's own menu is not reported as an opened submenu; the result is also false when
    // no callback is set.
    if (subMenu == presenter.menu) {
      return false;
    }
    return presenter.callback != null && presenter.callback.onOpenSubMenu(subMenu);
  }
}
