/*
 * Popup subclass whose constructor passes the context, the anchor view and the overflow flag to
 * PopupBase.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The menu popup of large screens; its menu is set after it is made. */
public final class LargeScreenPopup extends PopupBase {
  public LargeScreenPopup(Context context, View anchorView, int defStyleAttr, boolean showOverflow) {
    super(context, anchorView, showOverflow);
  }
}
