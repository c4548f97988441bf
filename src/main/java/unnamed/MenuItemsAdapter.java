/*
 * Shows a menu's items in a list, reading either the visible items or the non-action items, and
 * leaves out the menu's expanded item. findCurrentItemIndex stores that item's index. getCount
 * drops one row for it and getItem shifts later positions past it, so the stored index must match
 * the current list. The index is refreshed at construction and in notifyDataSetChanged before the
 * list re-reads its rows. getView binds each row to a recycled or inflated item view and shows a
 * group divider where the group changes.
 */
package unnamed;

import android.support.v7.view.menu.ListMenuItemView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class MenuItemsAdapter extends BaseAdapter {
    /**
     * -1 means nothing is hidden; otherwise it holds the expanded item's index in the chosen list.
     */
    private int hiddenPosition = -1;
    private final LayoutInflater inflater;
    private final int itemLayoutRes;
    public final MenuBuilder menu;
    public boolean showIcons;
    private final boolean useVisibleItems;

    public MenuItemsAdapter(MenuBuilder menu, LayoutInflater inflater, boolean useVisibleItems, int itemLayoutRes) {
        this.useVisibleItems = useVisibleItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        findCurrentItemIndex();
    }

    @Override
    public final MenuItemData getItem(int position) {
        ArrayList<MenuItemData> arrayList = this.useVisibleItems ? this.menu.getVisibleItems() : this.menu.getNonActionItems();
        // Skip over the hidden expanded item.
        if (this.hiddenPosition >= 0 && position >= this.hiddenPosition) {
            // With the hidden item at index 2, positions 0 and 1 read unchanged and position 2
            // reads list index 3.
            position++;
        }
        return arrayList.get(position);
    }

    /** Finds the position of the menu's expanded item, which this adapter hides. */
    final void findCurrentItemIndex() {
        MenuItemData me = this.menu.expandedItem;
        if (me != null) {
            ArrayList<MenuItemData> items = this.useVisibleItems ? this.menu.getVisibleItems() : this.menu.getNonActionItems();
            int index = 0;
            int size = items.size();
            while (index < size) {
                MenuItemData item = items.get(index);
                // Identity comparison: only the very same object counts as the expanded item.
                if (item == me) {
                    this.hiddenPosition = index;
                    return;
                } else {
                    index++;
                }
            }
        }
        this.hiddenPosition = -1;
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemData> items = this.useVisibleItems ? this.menu.getVisibleItems() : this.menu.getNonActionItems();
        if (this.hiddenPosition < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int previousGroupId;
        View convertView2 = convertView;
        // A recycled view is reused as is; otherwise itemLayoutRes is inflated against parent
        // without attaching to it.
        if (convertView2 == null) {
            convertView2 = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        MenuItemData mi = getItem(position);
        int groupId = mi.groupId;
        // The previous row also goes through getItem, so groups are compared between rows actually
        // shown, not with the hidden item.
        int previousPosition = position - 1;
        if (previousPosition >= 0) {
            previousGroupId = getItem(previousPosition).groupId;
        } else {
            previousGroupId = groupId;
        }
        ListMenuItemView itemView = (ListMenuItemView) convertView2;
        // A divider needs dividers enabled on the menu and a group change. For example, groups 1,
        // 1, 2 give one divider above the third row. The first row compares with itself, so it
        // never gets one.
        boolean showDivider = this.menu.isGroupDividerEnabled() && groupId != previousGroupId;
        ImageView groupDivider = itemView.b;
        if (groupDivider != null) {
            groupDivider.setVisibility(itemView.d || !showDivider ? View.GONE : View.VISIBLE);
        }
        MenuItemView entryView = (MenuItemView) convertView2;
        if (this.showIcons) {
            itemView.e = true;
            itemView.c = true;
        }
        entryView.initialize(mi);
        return convertView2;
    }

    @Override
    public final void notifyDataSetChanged() {
        findCurrentItemIndex();
        super.notifyDataSetChanged();
    }
}
