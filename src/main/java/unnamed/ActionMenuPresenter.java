/*
 * Places a menu's items on an action bar view and manages the overflow button and the overflow and
 * submenu popups. initForMenu fixes a pixel budget (half the screen width, less the overflow
 * button) and a button-count limit. flagActionItems then marks each visible item as on the bar or
 * not, spending that budget. updateMenuView builds or reuses one child view per item whose
 * isShownOnBar is true, prunes stale children and adds or removes the overflow button. setMenuView
 * must supply the view before updateMenuView, showOverflowMenu or onSubMenuSelected use it, and
 * dismissPopups closes whichever popups are open.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.ActionMenuView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ActionMenuPresenter extends MenuPresenterBase {
    /**
     * Created lazily by initForMenu or updateMenuView and then reused; it anchors the overflow
     * popup and is the one child updateMenuView never prunes.
     */
    OverflowMenuButton overflowButton;
    public OverflowPopup overflowPopup;
    public SubMenuPopupHelper subMenuPopup;
    /**
     * Non-null from the moment showOverflowMenu posts it until hideOverflowMenu cancels it; while
     * it is set, showOverflowMenu will not post a second open.
     */
    public OpenOverflowRunnable postedOpenRunnable;
    /**
     * Upper bound on bar items, read from ActionBarPolicy in initForMenu; flagActionItems starts
     * its slot count from it.
     */
    public int maxActionButtons;
    /**
     * Only ever assigned true, by initForMenu when no explicit choice was made or by
     * enableReserveOverflow; until one of them runs it is false, so updateMenuView removes the
     * overflow button and showOverflowMenu refuses.
     */
    private boolean reserveOverflow;
    /**
     * Records an explicit enableReserveOverflow call so that initForMenu leaves reserveOverflow
     * alone.
     */
    private boolean reserveOverflowSet;
    /**
     * Pixel budget for bar items: halfScreenWidth less the overflow button's width, e.g. a
     * 1080-pixel-wide display with a 96-pixel button gives 540 - 96 = 444.
     */
    private int remainingWidth;
    private int halfScreenWidth;
    /**
     * When set, a single hidden item among the visible ones drops maxActions to 0 in
     * flagActionItems, so requested items get no free slots of their own.
     */
    private boolean forceOverflowEnabled;
    private ActionMenuTouchListener touchListener;
    /**
     * Scratch map from group id to whether that group currently has an item on the bar; it is
     * cleared and rebuilt on each flagActionItems pass.
     */
    private final SparseBooleanArray actionGroupIds = new SparseBooleanArray();
    final ActionClickListener actionClickListener = new ActionClickListener(this, 2);

    public ActionMenuPresenter(Context context) {
        super(context);
    }

    /**
     * Uses the item's own action view when it has one that is not collapsible. Otherwise it
     * recycles convertView if that is a MenuItemView, or inflates a fresh one, then binds it to
     * the item and wires it to the menu view and the shared touch listener. Either way the
     * result's visibility follows item.hidden, and its layout params are replaced unless they are
     * already ActionMenuLayoutParams.
     */
    @Override
    public final View getItemView(MenuItemData menuItemData, View convertView, ViewGroup parent) {
        View actionView = menuItemData.getActionView();
        if (actionView == null || menuItemData.hasCollapsibleActionView()) {
            MenuItemView itemView;
            if (convertView instanceof MenuItemView) {
                itemView = (MenuItemView) convertView;
            } else {
                // attachToRoot is false, so parent only supplies layout params; the caller decides
                // whether and where the view is added.
                itemView = (MenuItemView) inflater.inflate(0x7f0d0002, parent, false);
            }
            itemView.initialize(menuItemData);
            ActionMenuItemView actionmenuitemview = (ActionMenuItemView) itemView;
            actionmenuitemview.b = (ActionMenuView) menuView;
            // One touch listener is created lazily and shared by every item view this presenter
            // builds.
            if (touchListener == null)
                touchListener = new ActionMenuTouchListener(this);
            actionmenuitemview.c = touchListener;
            actionView = (View) itemView;
        }
        int i;
        // hidden maps to View.GONE (8), otherwise View.VISIBLE (0), so a hidden item takes no
        // space on the bar.
        if (menuItemData.hidden)
            i = 8;
        else
            i = 0;
        actionView.setVisibility(i);
        ActionMenuView parentMenuView = (ActionMenuView) parent;
        ViewGroup.LayoutParams layoutParam2 = actionView.getLayoutParams();
        if (!(layoutParam2 instanceof ActionMenuLayoutParams))
            actionView.setLayoutParams(ActionMenuView.n(layoutParam2));
        return actionView;
    }

    /**
     * Must run before flagActionItems, which reads the width budget and maxActionButtons computed
     * here.
     */
    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.context = context;
        LayoutInflater.from(this.context);
        this.menu = menuBuilder;
        Resources resources = context.getResources();
        if (!reserveOverflowSet)
            reserveOverflow = true;
        // Integer division, so odd widths round down: 1081 pixels gives 540.
        halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        maxActionButtons = ActionBarPolicy.maxActionButtons(context);
        int width = halfScreenWidth;
        if (reserveOverflow) {
            if (overflowButton == null) {
                Context context2 = systemContext;
                overflowButton = new OverflowMenuButton(this, context2);
                // Mode 0 is MeasureSpec.UNSPECIFIED, so the button measures at its natural width
                // with no limit imposed.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                overflowButton.measure(measureSpec, measureSpec);
            }
            width -= overflowButton.getMeasuredWidth();
        } else {
            overflowButton = null;
        }
        remainingWidth = width;
        float density = resources.getDisplayMetrics().density;
    }

    /**
     * Popups are dismissed before the callback is told; a null callback just skips the
     * notification.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean flag) {
        dismissPopups();
        PopupCallback popupcallback = callback;
        if (popupcallback != null)
            popupcallback.onCloseMenu(menuBuilder, flag);
    }

    /**
     * Makes two passes over the visible items. The first counts items that must be on the bar
     * (isActionButton) and items that ask for a spot (isOverflowGroupItem), and notes whether any
     * item can only live in the overflow. The second measures views and calls setShownOnBar on
     * every item. Required items are shown even past the width budget, while requested items
     * compete for the slots left in maxToShow and for width. With no menu both loops do nothing,
     * and the method returns true in every case.
     */
    @Override
    public final boolean flagActionItems() {
        MenuBuilder menuBuilder1 = menu;
        ArrayList items;
        int itemCount;
        if (menuBuilder1 != null) {
            items = menuBuilder1.getVisibleItems();
            itemCount = items.size();
        } else {
            items = null;
            itemCount = 0;
        }
        int maxActions = maxActionButtons;
        int widthLimit = remainingWidth;
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup parent = (ViewGroup) menuView;
        boolean hasOverflowItems = false;
        int requiredItems = 0;
        int requestedItems = 0;
        for (int index = 0; index < itemCount; index++) {
            MenuItemData item = (MenuItemData) items.get(index);
            if (item.isActionButton())
                requiredItems++;
            else if (item.isOverflowGroupItem())
                requestedItems++;
            else
                hasOverflowItems = true;
            if (forceOverflowEnabled && item.hidden)
                maxActions = 0;
        }
        // one slot is kept free for the overflow button when it is needed
        int maxToShow = (reserveOverflow && (hasOverflowItems || requestedItems + requiredItems > maxActions)
                ? maxActions - 1 : maxActions) - requiredItems;
        // For maxToShow above, take maxActions 5 with 2 required and 4 requested items: 6 > 5, so
        // overflow is needed and 5 - 1 - 2 = 2 slots remain for requested items.
        SparseBooleanArray groupIds = actionGroupIds;
        groupIds.clear();
        int firstActionWidth = 0;
        for (int index = 0; index < itemCount; index++) {
            MenuItemData item = (MenuItemData) items.get(index);
            if (item.isActionButton()) {
                // No convertView is passed, so items without their own action view get a freshly
                // inflated view used only for measuring.
                View view = getItemView(item, null, parent);
                view.measure(measureSpec, measureSpec);
                int measuredWidth = view.getMeasuredWidth();
                widthLimit -= measuredWidth;
                // The first measured width becomes the overshoot allowance checked for requested
                // items below.
                if (firstActionWidth == 0)
                    firstActionWidth = measuredWidth;
                int groupId = item.groupId;
                if (groupId != 0)
                    groupIds.put(groupId, true);
                item.setShownOnBar(true);
            } else if (item.isOverflowGroupItem()) {
                int groupId = item.groupId;
                boolean inGroup = groupIds.get(groupId);
                boolean shown;
                // Reads as (no slots left and group not already on the bar) or budget already
                // spent; an item whose group is already shown may pass even with maxToShow at 0.
                if (maxToShow <= 0 && !inGroup || widthLimit <= 0) {
                    shown = false;
                } else {
                    shown = true;
                }
                if (shown) {
                    View view = getItemView(item, null, parent);
                    view.measure(measureSpec, measureSpec);
                    int measuredWidth = view.getMeasuredWidth();
                    widthLimit -= measuredWidth;
                    if (firstActionWidth == 0)
                        firstActionWidth = measuredWidth;
                    // An item may overshoot the budget by up to the first item's width: with
                    // widthLimit 50 and an 80-pixel item the budget is -30, and with
                    // firstActionWidth 100, -30 + 100 = 70 > 0 keeps it shown.
                    shown = widthLimit + firstActionWidth > 0;
                }
                // Group id 0 means no group and is never recorded. A rejected item whose group was
                // already on the bar pulls the whole group off: each earlier item of that group is
                // unmarked, and any slot it held goes back to maxToShow.
                if (shown && groupId != 0) {
                    groupIds.put(groupId, true);
                } else if (inGroup) {
                    groupIds.put(groupId, false);
                    for (int previous = 0; previous < index; previous++) {
                        MenuItemData previousItem = (MenuItemData) items.get(previous);
                        if (previousItem.groupId == groupId) {
                            if (previousItem.isShownOnBar())
                                maxToShow++;
                            previousItem.setShownOnBar(false);
                        }
                    }
                }
                if (shown)
                    maxToShow--;
                item.setShownOnBar(shown);
            } else {
                item.setShownOnBar(false);
            }
        }
        return true;
    }

    /**
     * Opens the submenu as a popup anchored on the bar view of its top-level item. It returns
     * false when the submenu has no visible items or when that item has no view among menuView's
     * children.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        MenuBuilder menuBuilder1 = subMenuBuilder;
        boolean hasVisibleItems = subMenuBuilder.hasVisibleItems();
        boolean flag1 = false;
        if (hasVisibleItems) {
            SubMenuBuilder submenubuilder = subMenuBuilder;
            // Climbs ownerMenu links until the owner is this presenter's root menu, so nested
            // submenus anchor on the top-level item that is actually on the bar.
            while (true) {
                MenuBuilder owner = submenubuilder.ownerMenu;
                if (owner == menu)
                    break;
                submenubuilder = (SubMenuBuilder) owner;
            }
            MenuItemData menuitemdata1 = submenubuilder.menuItem;
            ViewGroup viewgroup = (ViewGroup) menuView;
            View anchor = null;
            if (viewgroup != null) {
                int childCount = viewgroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = viewgroup.getChildAt(i);
                    if (view instanceof MenuItemView && ((MenuItemView) view).getItemData() == menuitemdata1) {
                        anchor = view;
                        break;
                    }
                }
            }
            if (anchor == null)
                return false;
            MenuItemData subMenuItem = subMenuBuilder.menuItem;
            int size = subMenuBuilder.size();
            // The popup overlaps its anchor as soon as one visible item has an icon.
            for (int i = 0; i < size; i++) {
                MenuItem menuitem = subMenuBuilder.getItem(i);
                if (menuitem.isVisible() && menuitem.getIcon() != null) {
                    flag1 = true;
                    break;
                }
            }
            subMenuPopup = new SubMenuPopupHelper(this, context, subMenuBuilder, anchor);
            subMenuPopup.setOverlapAnchor(flag1);
            // A false result from show() is treated as having no anchor and raised as
            // IllegalStateException rather than returned.
            if (!subMenuPopup.show())
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            PopupCallback popupcallback = callback;
            // subMenuBuilder was already dereferenced above, so it cannot be null here and the
            // callback receives the submenu itself.
            if (popupcallback != null)
                popupcallback.onOpenSubMenu(subMenuBuilder == null ? menu : menuBuilder1);
            return true;
        }
        return false;
    }

    /**
     * Syncs menuView's children with the items whose isShownOnBar is true, keeping them in item
     * order: childIndex is the next child slot, and the child already there is offered as
     * convertView. It then adds the overflow button when reserveOverflow is set and getActionItems
     * lists two or more items, or one item that is not hidden; in every other case it removes the
     * button.
     */
    @Override
    public final void updateMenuView() {
        ViewGroup viewgroup = (ViewGroup) menuView;
        ArrayList actionItems = null;
        boolean hasOverflow = false;
        if (viewgroup != null) {
            MenuBuilder menuBuilder1 = menu;
            int childIndex;
            if (menuBuilder1 != null) {
                menuBuilder1.ensureItemsLoaded();
                ArrayList visibleItems = menu.getVisibleItems();
                int size = visibleItems.size();
                childIndex = 0;
                for (int index = 0; index < size; index++) {
                    MenuItemData item = (MenuItemData) visibleItems.get(index);
                    if (item.isShownOnBar()) {
                        View convertView = viewgroup.getChildAt(childIndex);
                        MenuItemData oldItem = convertView instanceof MenuItemView ? ((MenuItemView) convertView).getItemData() : null;
                        View itemView = getItemView(item, convertView, viewgroup);
                        // A recycled view now showing a different item loses its pressed state and
                        // drawable transitions, so it does not keep the old item's look.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A new view is detached from any former parent before insertion, since a
                        // view can have only one parent.
                        if (itemView != convertView) {
                            ViewGroup oldParent = (ViewGroup) itemView.getParent();
                            if (oldParent != null)
                                oldParent.removeView(itemView);
                            ((ViewGroup) menuView).addView(itemView, childIndex);
                        }
                        childIndex++;
                    }
                }
            } else {
                childIndex = 0;
            }
            // drop leftover children, keeping only the overflow button
            while (childIndex < viewgroup.getChildCount()) {
                if (viewgroup.getChildAt(childIndex) == overflowButton) {
                    childIndex++;
                    continue;
                }
                viewgroup.removeViewAt(childIndex);
            }
        }
        ((View) menuView).requestLayout();
        MenuBuilder menuBuilder = menu;
        if (menuBuilder != null) {
            menuBuilder.ensureItemsLoaded();
            ArrayList arraylist2 = menuBuilder.items;
            int size = arraylist2.size();
            for (int index = 0; index < size; index++) {
                MenuItemProvider tooltip = ((MenuItemData) arraylist2.get(index)).tooltip;
            }
        }
        MenuBuilder menuBuilder2 = menu;
        if (menuBuilder2 != null)
            actionItems = menuBuilder2.getActionItems();
        if (reserveOverflow && actionItems != null) {
            int size = actionItems.size();
            if (size == 1) {
                hasOverflow = !((MenuItemData) actionItems.get(0)).hidden;
            } else if (size > 0) {
                hasOverflow = true;
            }
            if (hasOverflow) {
                if (overflowButton == null) {
                    Context context1 = systemContext;
                    overflowButton = new OverflowMenuButton(this, context1);
                }
                // Re-parents the button only when it is not already in menuView, and adds it with
                // isOverflow set in its layout params.
                ViewGroup viewgroup3 = (ViewGroup) overflowButton.getParent();
                if (viewgroup3 != menuView) {
                    if (viewgroup3 != null)
                        viewgroup3.removeView(overflowButton);
                    ActionMenuView actionmenuview = (ActionMenuView) menuView;
                    OverflowMenuButton button = overflowButton;
                    ActionMenuLayoutParams actionmenulayoutparams = ActionMenuView.m();
                    actionmenulayoutparams.isOverflow = true;
                    actionmenuview.addView(button, actionmenulayoutparams);
                }
                ((ActionMenuView) menuView).b = reserveOverflow;
                // Returning here skips the removal path below.
                return;
            }
        }
        OverflowMenuButton button = overflowButton;
        if (button != null) {
            ViewParent buttonParent = button.getParent();
            MenuView menuview = menuView;
            if (buttonParent == menuview)
                ((ViewGroup) menuview).removeView(overflowButton);
        }
        ((ActionMenuView) menuView).b = reserveOverflow;
    }

    /**
     * Must be called before updateMenuView, showOverflowMenu or onSubMenuSelected, which all read
     * menuView.
     */
    public final void setMenuView(ActionMenuView actionmenuview) {
        menuView = actionmenuview;
        actionmenuview.a_3 = menu;
    }

    /**
     * A pending open wins: if the posted runnable is still queued, it is cancelled and true is
     * returned without touching overflowPopup. Otherwise an existing overflowPopup is dismissed
     * and true is returned; false means there was nothing to hide.
     */
    public final boolean hideOverflowMenu() {
        if(postedOpenRunnable != null && menuView != null) {
            ((View)menuView).removeCallbacks(postedOpenRunnable);
            postedOpenRunnable = null;
        } else
        {
            OverflowPopup overflowpopup = overflowPopup;
            if(overflowpopup != null) {
                overflowpopup.dismiss();
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }

    /**
     * Returns false when overflow is not reserved, when a popup is already showing or an open is
     * pending, when menu or menuView is null, or when getActionItems is empty. Otherwise it builds
     * the popup anchored on overflowButton and posts the open through menuView, so the open runs
     * on a later pass of the UI thread's message queue; true means the open was queued, not that
     * the popup is visible.
     */
    public final boolean showOverflowMenu() {
        boolean flag = false;
        if(!reserveOverflow || isOverflowMenuShowing() || menu == null || menuView == null || postedOpenRunnable != null || menu.getActionItems().isEmpty())
            return flag;
        flag = true;
        OverflowPopup overflowpopup = new OverflowPopup(this, context, menu, overflowButton);
        postedOpenRunnable = new OpenOverflowRunnable(this, overflowpopup, 1);
        ((View)menuView).post(postedOpenRunnable);
        return flag;
    }

    /**
     * Closes the overflow first, then submenus; each step does nothing when its popup is absent.
     */
    public final void dismissPopups() {
        hideOverflowMenu();
        dismissSubMenus();
    }

    /**
     * Takes effect on the next flagActionItems pass; nothing here clears it.
     */
    public final void enableForceOverflow() {
        forceOverflowEnabled = true;
    }

    /**
     * Setting reserveOverflowSet keeps initForMenu from reassigning reserveOverflow.
     */
    public final void enableReserveOverflow() {
        reserveOverflow = true;
        reserveOverflowSet = true;
    }

    public final void dismissSubMenus() {
        SubMenuPopupHelper submenupopuphelper = subMenuPopup;
        if(submenupopuphelper != null)
            submenupopuphelper.dismiss();
    }
}
