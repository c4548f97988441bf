/*
 * Passes the context, anchor view and overflow flag to PopupBase, then sets the menu once the base
 * is constructed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The menu popup of small screens, made for its menu. */
public final class SmallScreenPopup extends PopupBase {
  public SmallScreenPopup(Context context, MenuBuilder menu, View anchorView, int defStyleAttr, boolean showOverflow) {
    super(context, anchorView, showOverflow);
    setMenu(menu);
  }
}
