/*
 * Fills an accessibility node the default way, then always marks it enabled.
 */
package unnamed;

import android.view.View;

public final class EnabledAccessibilityDelegate extends AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        // Throws NullPointerException early when view is null.
        view.getClass();
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.nodeInfo.setEnabled(true);
    }
}
