/*
 * Accessibility delegate for an ExpandableItem: the node offers collapse when item.a is true and
 * expand otherwise, and performing either action calls item.b with that flag inverted and reports
 * the action handled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import android.view.accessibility.AccessibilityNodeInfo;
import com.google.android.setupdesign.items.ExpandableItem;

public final class ExpandableItemAccessibilityDelegate extends AccessibilityDelegate {
    final ExpandableItem item;

    public ExpandableItemAccessibilityDelegate(ExpandableItem expandableItem) {
        this.item = expandableItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Only one of the two actions is offered at a time, chosen from item.a as it stands when
        // the node is built.
        info.addAction(this.item.a ? AccessibilityAction.COLLAPSE : AccessibilityAction.EXPAND);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Both toggle the item, so either one flips its current state.
        if (i == AccessibilityNodeInfo.ACTION_EXPAND || i == AccessibilityNodeInfo.ACTION_COLLAPSE) {
            ExpandableItem expandableItem = this.item;
            expandableItem.b(!expandableItem.a);
            return true;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
