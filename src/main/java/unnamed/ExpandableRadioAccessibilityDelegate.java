/*
 * Accessibility delegate that exposes an expandable radio item to assistive services. It offers
 * expand or collapse depending on the item's state and toggles the item when either action is
 * performed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import android.view.accessibility.AccessibilityNodeInfo;
import com.google.android.apps.setupwizard.searchselector.items.ExpandableRadioItem;

public final class ExpandableRadioAccessibilityDelegate extends AccessibilityDelegate {
    final ExpandableRadioItem item;

    public ExpandableRadioAccessibilityDelegate(ExpandableRadioItem item) {
        super();
        this.item = item;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        ExpandableRadioItem item = this.item;
        // Items that are not expandable get only the default node info, with no state description
        // or action.
        if (!item.expandable) {
            return;
        }
        info.setStateDescription(Integer.toString(ExpandableRadioItem.INITIAL_STATE));
        // Only the action leading to the next state is offered: collapse when expanded, expand
        // otherwise.
        info.addAction(item.expanded ? AccessibilityAction.COLLAPSE : AccessibilityAction.EXPAND);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Either action toggles the item.
        if (action != AccessibilityNodeInfo.ACTION_EXPAND && action != AccessibilityNodeInfo.ACTION_COLLAPSE) {
            return super.performAccessibilityAction(host, action, args);
        }
        ExpandableRadioItem item = this.item;
        item.setExpanded(!item.expanded);
        // Returning true reports the action as handled, so the superclass does not process it as
        // well.
        return true;
    }
}
