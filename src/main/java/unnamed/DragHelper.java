/*
 * setDragState notifies the listener only when the state actually changes, so setting the same
 * state again fires nothing.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;
import java.util.function.IntConsumer;

/**
 * Drags a view and lets it settle (0 idle, 1 dragging, 2 settling); tells its listener of state
 * changes. Settling moves the view with its scroller one frame per l() call.
 */
public final class DragHelper {
  private final IntConsumer listener;
  private final View view;
  private final OverScroller scroller;
  public int dragState;

  public DragHelper(View view, IntConsumer listener) {
    this.view = view;
    this.listener = listener;
    this.scroller = new OverScroller(view.getContext());
  }

  public void setDragState(int state) {
    if (dragState != state) {
      dragState = state;
      listener.accept(state);
    }
  }

  /** Moves the settling view on; once the scroll is over, goes idle on the next message. */
  public boolean l() {
    if (dragState == 2) {
      boolean more = scroller.computeScrollOffset();
      // Moves the view by the gap between the scroller's current y and the view's top. For
      // example, a top of 100 and a y of 130 shift the view down by 30.
      int dy = scroller.getCurrY() - view.getTop();
      if (dy != 0) {
        view.offsetTopAndBottom(dy);
      }
      if (!more) {
        // Posted rather than set immediately, so this call still returns true and the switch to
        // idle happens on a later message.
        view.post(() -> setDragState(0));
      }
    }
    return dragState == 2;
  }
}
