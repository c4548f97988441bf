/*
 * Holds the parent menu and the item that opens this submenu, and subclasses supply the rest of
 * the MenuBuilder behavior.
 */
package unnamed;

/** The menu opened from one item of another menu. */
public abstract class SubMenuBuilder extends MenuBuilder {
  public final MenuBuilder ownerMenu;
  public final MenuItemData menuItem;

  protected SubMenuBuilder(MenuBuilder ownerMenu, MenuItemData menuItem) {
    this.ownerMenu = ownerMenu;
    this.menuItem = menuItem;
  }
}
