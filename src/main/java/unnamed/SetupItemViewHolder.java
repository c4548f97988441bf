/*
 * Decides dividers for a bound list item: section header items get none above or below, and any
 * other item gets both exactly when enabled is true.
 */
package unnamed;

import android.view.View;

import com.google.android.setupdesign.items.SectionHeaderItem;

/**
 * ViewHolder for setup list items. Holds the bound item reference.
 */
public final class SetupItemViewHolder extends BaseViewHolder implements DividerPolicy {
    /**
     * Read by both divider checks for items that are not section headers; false until set.
     */
    public boolean enabled;
    public ListItemView item;

    public SetupItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final boolean hasDividerAbove() {
        ListItemView item = this.item;
        if (item instanceof SectionHeaderItem) {
            SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) item;
            return false;
        }
        // A null item is not a SectionHeaderItem, so it also falls back to enabled.
        return this.enabled;
    }

    @Override
    public final boolean hasDividerBelow() {
        ListItemView item = this.item;
        if (item instanceof SectionHeaderItem) {
            SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) item;
            return false;
        }
        return this.enabled;
    }
}
