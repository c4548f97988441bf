/*
 * Callback interface notified with a RadioItem and its new checked state.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.items.RadioItem;

public interface RadioItemListener {
    void onItemChecked(RadioItem item, boolean checked);
}
