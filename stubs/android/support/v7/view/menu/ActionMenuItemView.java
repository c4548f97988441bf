// Stands in for the support-library ActionMenuItemView (outside library): an action button that
// shows a menu item's title.
package android.support.v7.view.menu;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ActionMenuTouchListener;
import unnamed.MenuItemData;
import unnamed.MenuItemView;

public class ActionMenuItemView extends TextView implements MenuItemView {
  /** The action menu view holding the button. */
  public ActionMenuView b;
  /** Gives the popup of the item's submenu. */
  public ActionMenuTouchListener c;
  private MenuItemData item;

  public ActionMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initialize(MenuItemData item) {
    this.item = item;
    // Only the title and enabled state are applied; the library also sets the icon, id and
    // visibility.
    setText(item.getTitle());
    setEnabled(item.isEnabled());
  }

  @Override
  public MenuItemData getItemData() {
    return item;
  }
}
