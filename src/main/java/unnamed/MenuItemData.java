/*
 * Carries the state that presenters read and write for one item. The showAsAction flags are tested
 * bit by bit, and shownOnBar is set through setShownOnBar and read by
 * MenuBuilder.ensureItemsLoaded to sort the item.
 */
package unnamed;

import android.view.MenuItem;

/**
 * One item of a menu as the menu presenters see it: its group, whether it is hidden, whether it
 * asks to be an action button (always) or only if there is room, and whether the action bar
 * currently shows it.
 */
public abstract class MenuItemData implements MenuItem {
  public int groupId;
  public boolean hidden;
  public MenuItemProvider tooltip;
  /** The SHOW_AS_ACTION_* flags of the item. */
  public int showAsAction;
  private boolean shownOnBar;

  public boolean isActionButton() {
    return (showAsAction & SHOW_AS_ACTION_ALWAYS) != 0;
  }

  public boolean isOverflowGroupItem() {
    return (showAsAction & SHOW_AS_ACTION_IF_ROOM) != 0;
  }

  public boolean hasCollapsibleActionView() {
    // Needs both the collapse flag and an action view; the flag alone gives false.
    return (showAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) != 0 && getActionView() != null;
  }

  public void setShownOnBar(boolean shownOnBar) {
    this.shownOnBar = shownOnBar;
  }

  public boolean isShownOnBar() {
    return shownOnBar;
  }
}
