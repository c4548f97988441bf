// Stands in for the support-library ListMenuItemView (outside library): a row of a popup menu
// showing a menu item's title, with a group divider above it.
package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.MenuItemData;
import unnamed.MenuItemView;

public class ListMenuItemView extends LinearLayout implements MenuItemView {
  /** The group divider. */
  public ImageView b;
  /** Whether icons keep their space. */
  public boolean c;
  /** Whether the list draws its own dividers. */
  public boolean d;
  /** Whether the icon is shown. */
  public boolean e;
  private final TextView titleView;
  private MenuItemData item;

  public ListMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    b = new ImageView(context);
    b.setVisibility(GONE);
    addView(b);
    titleView = new TextView(context);
    addView(titleView);
  }

  @Override
  public void initialize(MenuItemData item) {
    this.item = item;
    titleView.setText(item.getTitle());
    // The icon is shown only when e is true; the checkbox, shortcut and visibility that the
    // library's initialize applies are left out here.
    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(e ? item.getIcon() : null, null, null, null);
    setEnabled(item.isEnabled());
  }

  @Override
  public MenuItemData getItemData() {
    return item;
  }
}
