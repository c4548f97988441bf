/*
 * Receives notice of closed menus and opened submenus; PopupBase reports every close as all menus
 * closing.
 */
package unnamed;

/** Told when a menu closes and when a submenu opens; true when it handled the submenu. */
public interface PopupCallback {
  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  boolean onOpenSubMenu(MenuBuilder subMenu);
}
