/*
 * Gives subclasses a starting context, an inflater built from it, and slots for the menu, its view
 * and a callback. MenuBuilder.close calls onCloseMenu on every registered presenter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Shows the items of a menu in a menu view and reports to its callback. */
public abstract class MenuPresenterBase {
  protected final Context systemContext;
  protected final LayoutInflater inflater;
  /**
   * Starts as the constructor's context but is not final, unlike systemContext. A subclass can
   * therefore replace it while systemContext keeps the original, and the inflater stays tied to
   * the original.
   */
  protected Context context;
  public MenuBuilder menu;
  protected MenuView menuView;
  public PopupCallback callback;

  protected MenuPresenterBase(Context context) {
    this.systemContext = context;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  public abstract View getItemView(MenuItemData item, View convertView, ViewGroup parent);

  public abstract void initForMenu(Context context, MenuBuilder menu);

  public abstract void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  public abstract boolean flagActionItems();

  public abstract boolean onSubMenuSelected(SubMenuBuilder subMenu);

  public abstract void updateMenuView();
}
