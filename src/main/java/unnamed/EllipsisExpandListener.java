/*
 * One-shot pre-draw listener that runs once the text has been laid out. It decides whether an
 * item's text overflows and syncs the item's expandable state and indicator with that result. When
 * the text fits, it may also turn off clicks on the checkable row. It changes the item only when
 * its expandable flag actually differs from the measured result.
 */
package unnamed;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.items.ExpandableRadioItem;
import com.google.android.setupdesign.view.CheckableLinearLayout;

public final class EllipsisExpandListener implements ViewTreeObserver.OnPreDrawListener {
    final TextView textView;
    final View checkableRow;
    final View detailView;
    final boolean animate;
    final ExpandableRadioItem item;

    public EllipsisExpandListener(ExpandableRadioItem item, TextView textView, View checkableRow, View detailView, boolean animate) {
        this.textView = textView;
        this.checkableRow = checkableRow;
        this.detailView = detailView;
        this.animate = animate;
        this.item = item;
    }

    @Override
    public final boolean onPreDraw() {
        TextView textView = this.textView;
        // Removed before any work so it runs for the first frame only; left registered, it would
        // run again before every draw.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        Layout layout = textView.getLayout();
        boolean ellipsized;
        // With no layout yet, meaning the text has not been measured, the text counts as not
        // overflowing.
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // Two or more lines always count as overflowing: for example, a lineCount of 3 sets
            // ellipsized to true without checking the ellipsis count.
            if (lineCount <= 1) {
                // a single line only counts when its text is cut off
                lineCount--;
                if (layout.getEllipsisCount(lineCount) <= 0) {
                    ellipsized = false;
                } else {
                    ellipsized = true;
                }
            } else {
                ellipsized = true;
            }
        } else {
            ellipsized = false;
        }
        // Rows whose text fits are made non-clickable only when the feature flag is on and the row
        // is a CheckableLinearLayout.
        if (ViewFlags.INSTANCE.get().isEnabled() && !ellipsized) {
            View checkableRow = this.checkableRow;
            if (checkableRow instanceof CheckableLinearLayout) {
                checkableRow.setClickable(false);
            }
        }
        ExpandableRadioItem item = this.item;
        if (item.expandable != ellipsized) {
            item.setExpandable(ellipsized);
            View detailView = this.detailView;
            item.updateExpandableVisibility(detailView);
            // With animation, the indicator is updated through the item; without it, only the
            // drawable tint is set directly from the new expandable flag.
            if (this.animate) {
                item.updateExpandIndicator(detailView);
            } else {
                ExpandableRadioItem.updateDrawableTint(detailView, item.expandable);
            }
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
