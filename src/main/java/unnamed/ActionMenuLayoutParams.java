/*
 * LinearLayout params with one extra public flag, which stays false until a caller sets it for the
 * overflow child.
 */
package unnamed;

import android.widget.LinearLayout;

/** Layout params of a child of an action menu view; marks the overflow button. */
public final class ActionMenuLayoutParams extends LinearLayout.LayoutParams {
  public boolean isOverflow;

  public ActionMenuLayoutParams(int width, int height) {
    super(width, height);
  }
}
