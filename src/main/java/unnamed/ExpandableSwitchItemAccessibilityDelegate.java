/*
 * Accessibility delegate for an ExpandableSwitchItem that offers expand or collapse from item.a
 * and inverts that flag through item.b when either action runs. On the switch view it also reports
 * a state description.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import com.google.android.apps.setupwizard.searchselector.R;
import android.view.View;

import com.google.android.setupdesign.items.ExpandableSwitchItem;

public final class ExpandableSwitchItemAccessibilityDelegate extends AccessibilityDelegate {
    final ExpandableSwitchItem item;

    public ExpandableSwitchItemAccessibilityDelegate(ExpandableSwitchItem expandableSwitchItem) {
        this.item = expandableSwitchItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Only the view with the switch id gets the state description; other views of the item
        // skip this step.
        if (view.getId() == R.id.sud_items_expandable_switch_switch) {
            // The description is the int item.b written in decimal, so a value of 3 reads as "3".
            info.setStateDescription(Integer.toString(this.item.b));
        }
        info.addAction(this.item.a ? AccessibilityAction.COLLAPSE : AccessibilityAction.EXPAND);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == AccessibilityNodeInfo.ACTION_EXPAND || i == AccessibilityNodeInfo.ACTION_COLLAPSE) {
            ExpandableSwitchItem expandableSwitchItem = this.item;
            expandableSwitchItem.b(!expandableSwitchItem.a);
            return true;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
