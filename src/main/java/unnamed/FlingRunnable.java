/*
 * Runs one frame of a ScrollBehavior fling. While the owner's OverScroller still computes an
 * offset, it passes the scroller's current Y to onDragTo and reposts itself on the view's
 * animation timer. Once the scroller is done, it calls onFlingFinished and stops reposting.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

final class FlingRunnable implements Runnable {
    final ScrollBehavior owner;
    private final CoordinatorLayout layout;
    private final View view;

    public FlingRunnable(ScrollBehavior owner, CoordinatorLayout layout, View view) {
        this.owner = owner;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // A null view, or a scroller that was never created, ends the loop without calling
        // onFlingFinished.
        if (view != null) {
            ScrollBehavior owner = this.owner;
            OverScroller scroller = owner.scroller;
            if (scroller != null) {
                if (scroller.computeScrollOffset()) {
                    owner.onDragTo(this.layout, view, owner.scroller.getCurrY(), Integer.MAX_VALUE);
                    view.postOnAnimation(this);
                } else {
                    owner.onFlingFinished(view);
                }
            }
        }
    }
}
