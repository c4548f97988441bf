/*
 * Keeps every item in one list and derives the rest from it on demand. Visible items are filtered
 * in list order, then split by each item's shownOnBar flag into two reused lists, which
 * getActionItems and getNonActionItems refill on every call. Presenters register here and are told
 * when the menu closes. getItem and size count every item, hidden ones too.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a menu, split into the ones the action bar shows and the rest (the overflow).
 * The split is made again each time the items are loaded.
 */
public abstract class MenuBuilder implements Menu {
  public final ArrayList<MenuItemData> items = new ArrayList<>();
  private final ArrayList<MenuItemData> actionItems = new ArrayList<>();
  private final ArrayList<MenuItemData> nonActionItems = new ArrayList<>();
  /** The item whose action view is expanded, if any. */
  public MenuItemData expandedItem;
  private boolean groupDividerEnabled;
  private final List<MenuPresenterBase> presenters = new ArrayList<>();

  public ArrayList<MenuItemData> getVisibleItems() {
    ArrayList<MenuItemData> visible = new ArrayList<>();
    for (MenuItemData item : items) {
      if (item.isVisible()) {
        visible.add(item);
      }
    }
    return visible;
  }

  /** Splits the visible items into action items and the others. */
  public void ensureItemsLoaded() {
    // Both lists are cleared first, so a reload never keeps an item that has since been hidden or
    // moved to the other side. An empty menu leaves both lists empty.
    actionItems.clear();
    nonActionItems.clear();
    for (MenuItemData item : getVisibleItems()) {
      (item.isShownOnBar() ? actionItems : nonActionItems).add(item);
    }
  }

  public ArrayList<MenuItemData> getActionItems() {
    ensureItemsLoaded();
    // The same list object is returned every time, so a caller holding it sees it refilled by the
    // next load.
    return actionItems;
  }

  public ArrayList<MenuItemData> getNonActionItems() {
    ensureItemsLoaded();
    return nonActionItems;
  }

  public boolean isGroupDividerEnabled() {
    return groupDividerEnabled;
  }

  @Override
  public void setGroupDividerEnabled(boolean enabled) {
    groupDividerEnabled = enabled;
  }

  public void addMenuPresenter(MenuPresenterBase presenter) {
    presenters.add(presenter);
  }

  public void removeMenuPresenter(MenuPresenterBase presenter) {
    presenters.remove(presenter);
  }

  /** Closes the menu: the expanded item collapses and every presenter is told. */
  @Override
  public void close() {
    expandedItem = null;
    // Iterates over a copy, so a presenter may remove itself or add another during onCloseMenu
    // without breaking the loop. Presenters added during the loop are not called this time.
    for (MenuPresenterBase presenter : new ArrayList<>(presenters)) {
      presenter.onCloseMenu(this, true);
    }
  }

  @Override
  public MenuItem getItem(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public boolean hasVisibleItems() {
    return !getVisibleItems().isEmpty();
  }
}
