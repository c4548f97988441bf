/*
 * One shared listener instance serves all views. Attach adds it as a global-layout listener on the
 * view's tree, and detach removes it. Each layout pass rescans every view in visibilityMap and
 * announces those whose shown state flipped. The map's weak keys let views be collected without
 * explicit removal, and an empty map makes every pass a no-op.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches views with a tooltip: while one is attached, each layout pass checks whether it became
 * shown or hidden, and a change is announced to accessibility.
 */
public final class AttachStateListener
    implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
  /** Whether each watched view was shown at the last check. */
  public final Map<View, Boolean> visibilityMap = new WeakHashMap<>();

  /** Starts the layout checks for an attached view. */
  public void onAttached(View view) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    onAttached(view);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    for (Map.Entry<View, Boolean> entry : visibilityMap.entrySet()) {
      View view = entry.getKey();
      // isShown is true only when the view and all its ancestors are visible and attached; the
      // window must be visible as well.
      boolean shown = view.isShown() && view.getWindowVisibility() == View.VISIBLE;
      if (entry.getValue() != shown) {
        // Only changes are stored and announced, so a layout pass with no change produces no
        // accessibility events.
        entry.setValue(shown);
        AccessibilityUtils.notifyAccessibilityStateChanged(view);
      }
    }
  }
}
