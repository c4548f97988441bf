// Stands in for the support-library ActionMenuView (outside library): the row of action buttons of
// a menu, with an overflow button at its end.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.ActionMenuLayoutParams;
import unnamed.MenuBuilder;
import unnamed.MenuView;

public class ActionMenuView extends LinearLayout implements MenuView {
  /** Whether room is kept for the overflow button. */
  public boolean b;
  /** The menu shown. */
  public MenuBuilder a_3;

  public ActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Layout params for the overflow button. */
  public static ActionMenuLayoutParams m() {
    ActionMenuLayoutParams params = new ActionMenuLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Only the overflow mark is set; the support library's overflow-button params also centre the
    // button vertically.
    params.isOverflow = true;
    return params;
  }

  /** Action-menu layout params with the size of the given ones. */
  public static ActionMenuLayoutParams n(ViewGroup.LayoutParams params) {
    if (params == null) {
      return new ActionMenuLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    return new ActionMenuLayoutParams(params.width, params.height);
  }
}
