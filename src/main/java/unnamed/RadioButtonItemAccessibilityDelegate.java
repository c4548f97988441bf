/*
 * Presents a RadioButtonItem as a checkable radio button whose checked state follows item.a and
 * whose node text joins p() and d(); a click action only clicks the view while item.a is false.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.setupdesign.items.RadioButtonItem;

public final class RadioButtonItemAccessibilityDelegate extends AccessibilityDelegate {
    final RadioButtonItem item;

    public RadioButtonItemAccessibilityDelegate(RadioButtonItem radioButtonItem) {
        this.item = radioButtonItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Reporting the platform RadioButton class name lets accessibility services describe the
        // row as a radio button.
        info.setClassName("android.widget.RadioButton");
        info.setCheckable(true);
        boolean checked = this.item.a;
        info.setChecked(checked);
        RadioButtonItem radioButtonItem = this.item;
        CharSequence title = radioButtonItem.p();
        CharSequence summary = radioButtonItem.d();
        // Empty or null parts are skipped and a newline goes only between two nonempty ones:
        // "Wi-Fi" and "On" give "Wi-Fi\nOn"; if both are empty the text is never set.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            sb.append(title);
        }
        if (!TextUtils.isEmpty(summary)) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(summary);
        }
        if (sb.length() > 0) {
            String str = sb.toString();
            info.nodeInfo.setText(str);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; when item.a is already true the click falls
        // through to the default handling.
        if (i == 16) {
            if (!this.item.a) {
                view.performClick();
                return true;
            }
            i = 16;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
