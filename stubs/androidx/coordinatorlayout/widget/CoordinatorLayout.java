// Stands in for the AndroidX CoordinatorLayout (outside library): a frame that finds which child a
// touch falls on and lays its children out again when they change.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * This stub extends FrameLayout, unlike the real CoordinatorLayout, which is a ViewGroup that lays
 * children out through their behaviours.
 */
public class CoordinatorLayout extends FrameLayout {
  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Whether the point (in this layout's coordinates) lies inside the child's bounds. */
  public boolean j(View child, int x, int y) {
    Rect bounds = new Rect();
    child.getHitRect(bounds);
    return bounds.contains(x, y);
  }

  /** The children changed (type 0: before a draw): lay them out again. */
  public void c(int type) {
    requestLayout();
  }
}
