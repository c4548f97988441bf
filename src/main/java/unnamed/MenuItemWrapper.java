/*
 * Forwards every MenuItem call to the wrapped MenuItemData and adds no state of its own. Getters
 * return the item's answers unchanged. Setters that return a MenuItem return this wrapper instead
 * of the item's own return value, so chained calls keep going through the wrapper and the client
 * never gets the item itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** A support menu item seen as a platform MenuItem (given to the client's action mode callback). */
public final class MenuItemWrapper implements MenuItem {
  private final MenuItemData item;

  public MenuItemWrapper(Context context, MenuItemData item) {
    this.item = item;
  }

  @Override
  public int getItemId() {
    return item.getItemId();
  }

  @Override
  public int getGroupId() {
    // Answers through the item's getGroupId() method, not by reading its public groupId field.
    return item.getGroupId();
  }

  @Override
  public int getOrder() {
    return item.getOrder();
  }

  @Override
  public MenuItem setTitle(CharSequence value) {
    item.setTitle(value);
    // Returning this rather than the item's result keeps a chain such as setTitle(t).setIcon(d) on
    // the wrapper.
    return this;
  }

  @Override
  public MenuItem setTitle(int value) {
    item.setTitle(value);
    return this;
  }

  @Override
  public CharSequence getTitle() {
    return item.getTitle();
  }

  @Override
  public MenuItem setTitleCondensed(CharSequence value) {
    item.setTitleCondensed(value);
    return this;
  }

  @Override
  public CharSequence getTitleCondensed() {
    return item.getTitleCondensed();
  }

  @Override
  public MenuItem setIcon(Drawable value) {
    item.setIcon(value);
    return this;
  }

  @Override
  public MenuItem setIcon(int value) {
    item.setIcon(value);
    return this;
  }

  @Override
  public Drawable getIcon() {
    return item.getIcon();
  }

  @Override
  public MenuItem setIntent(Intent value) {
    item.setIntent(value);
    return this;
  }

  @Override
  public Intent getIntent() {
    return item.getIntent();
  }

  @Override
  public MenuItem setShortcut(char a0, char a1) {
    // Both shortcut characters go to the item in one call.
    item.setShortcut(a0, a1);
    return this;
  }

  @Override
  public MenuItem setNumericShortcut(char value) {
    item.setNumericShortcut(value);
    return this;
  }

  @Override
  public char getNumericShortcut() {
    return item.getNumericShortcut();
  }

  @Override
  public MenuItem setAlphabeticShortcut(char value) {
    item.setAlphabeticShortcut(value);
    return this;
  }

  @Override
  public char getAlphabeticShortcut() {
    return item.getAlphabeticShortcut();
  }

  @Override
  public MenuItem setCheckable(boolean value) {
    item.setCheckable(value);
    return this;
  }

  @Override
  public boolean isCheckable() {
    return item.isCheckable();
  }

  @Override
  public MenuItem setChecked(boolean value) {
    item.setChecked(value);
    return this;
  }

  @Override
  public boolean isChecked() {
    return item.isChecked();
  }

  @Override
  public MenuItem setVisible(boolean value) {
    item.setVisible(value);
    // Goes to the item, whose isVisible() is what MenuBuilder.getVisibleItems filters on.
    return this;
  }

  @Override
  public boolean isVisible() {
    return item.isVisible();
  }

  @Override
  public MenuItem setEnabled(boolean value) {
    item.setEnabled(value);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return item.isEnabled();
  }

  @Override
  public boolean hasSubMenu() {
    return item.hasSubMenu();
  }

  @Override
  public SubMenu getSubMenu() {
    // Returns the item's own SubMenu, not a wrapped one, so the client reaches the support submenu
    // directly.
    return item.getSubMenu();
  }

  @Override
  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener value) {
    // Passed on to the item; the wrapper keeps no listener of its own.
    item.setOnMenuItemClickListener(value);
    return this;
  }

  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return item.getMenuInfo();
  }

  /**
   * The platform signature returns nothing here, so unlike setShowAsActionFlags there is no
   * wrapper to chain on.
   */
  @Override
  public void setShowAsAction(int value) {
    item.setShowAsAction(value);
  }

  @Override
  public MenuItem setShowAsActionFlags(int value) {
    item.setShowAsActionFlags(value);
    return this;
  }

  @Override
  public MenuItem setActionView(View value) {
    item.setActionView(value);
    return this;
  }

  @Override
  public MenuItem setActionView(int value) {
    item.setActionView(value);
    return this;
  }

  @Override
  public View getActionView() {
    // Returns the item's view as it is; a null here is also what makes
    // MenuItemData.hasCollapsibleActionView false.
    return item.getActionView();
  }

  @Override
  public MenuItem setActionProvider(ActionProvider value) {
    item.setActionProvider(value);
    return this;
  }

  @Override
  public ActionProvider getActionProvider() {
    return item.getActionProvider();
  }

  @Override
  public boolean expandActionView() {
    // Passes the item's boolean back unchanged, as do collapseActionView and isActionViewExpanded.
    return item.expandActionView();
  }

  @Override
  public boolean collapseActionView() {
    return item.collapseActionView();
  }

  @Override
  public boolean isActionViewExpanded() {
    return item.isActionViewExpanded();
  }

  @Override
  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener value) {
    item.setOnActionExpandListener(value);
    return this;
  }
}
