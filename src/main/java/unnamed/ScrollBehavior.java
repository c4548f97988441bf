/*
 * Lets a CoordinatorLayout child be dragged vertically and flung on release. j watches the
 * incoming touch stream and returns true to claim it. l then follows the claimed gesture, passing
 * each move to onViewDrag, onDragUpdate and onDragTo, and starts an OverScroller fling on release.
 * Both methods share the active pointer id, the last Y, the dragging flag and one VelocityTracker,
 * which is obtained on a qualifying down and recycled on up or cancel. During a fling,
 * FlingRunnable calls onDragTo each frame and onFlingFinished when the scroller stops.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollBehavior extends OffsetBehavior {
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId = -1;
    private Runnable flingRunnable;
    private boolean isDragging;
    private int lastTouchY;
    OverScroller scroller;
    /**
     * -1 until the first intercepted event, which reads the scaled slop from ViewConfiguration
     * through the parent's Context.
     */
    private int touchSlop = -1;
    private VelocityTracker velocityTracker;

    public ScrollBehavior() {
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScrollRange(View view) {
        throw null;
    }

    public boolean canDrag(View view) {
        throw null;
    }

    public void onFlingFinished(View view) {
        throw null;
    }

    public void onDragTo(CoordinatorLayout coordinatorLayout, View view, int offset, int limit) {
        throw null;
    }

    public void onViewDrag(View view) {
        throw null;
    }

    public void onDragUpdate() {
        throw null;
    }

    /**
     * Returns true in only two cases: a move past the touch slop during a drag, or a down that
     * interrupts a running fling. Every other path returns false.
     */
    @Override
    public final boolean j(CoordinatorLayout parent, View child, MotionEvent event) {
        boolean inRange;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // ACTION_MOVE while dragging: intercept once the touch slop is crossed.
        if (event.getActionMasked() == 2 && this.isDragging) {
            if (this.activePointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(this.activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int activePointerY = (int) event.getY(pointerIndex);
            // Only movement strictly above the slop is claimed. With slop 8 and lastTouchY 100, Y
            // 108 is ignored, while Y 109 is claimed and becomes the new lastTouchY.
            int i = Math.abs(activePointerY - this.lastTouchY);
            if (this.touchSlop < i) {
                this.lastTouchY = activePointerY;
                return true;
            }
        }
        // ACTION_DOWN
        if (event.getActionMasked() == 0) {
            // Each down starts clean. A drag begins only when canDrag allows it and the parent's j
            // check passes for the touch point.
            this.activePointerId = -1;
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            if (canDrag(child) && parent.j(child, touchX, touchY)) {
                inRange = true;
            } else {
                inRange = false;
            }
            this.isDragging = inRange;
            if (this.isDragging) {
                this.lastTouchY = touchY;
                this.activePointerId = event.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down during a running fling stops the scroller and claims the gesture at once.
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event seen here feeds the tracker, so a velocity is ready by ACTION_UP.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
            return false;
        }
        return false;
    }

    /**
     * Follows the claimed gesture and returns true while a drag is active or when this event ended
     * one.
     */
    @Override
    public final boolean l(CoordinatorLayout parent, View v, MotionEvent event) {
        boolean endGesture = false;
        switch (event.getActionMasked()) {
            case 1: // ACTION_UP
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second, read for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
                    // The fling starts at 0 and its Y is bounded from minus the scroll range up to
                    // 0. For example, a range of 300 lets the scroller report Y from -300 to 0,
                    // which FlingRunnable passes to onDragTo.
                    int minScroll = -getScrollRange(v);
                    // Any fling still posted from an earlier gesture is removed before the new one
                    // starts.
                    if (this.flingRunnable != null) {
                        v.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(v.getContext());
                    }
                    this.scroller.fling(0, 0, 0, Math.round(yvel), 0, 0, minScroll, 0);
                    // When computeScrollOffset reports nothing to animate, onFlingFinished runs at
                    // once and no frame is posted.
                    if (this.scroller.computeScrollOffset()) {
                        View view = v;
                        this.flingRunnable = new FlingRunnable(this, parent, view);
                        view.postOnAnimation(this.flingRunnable);
                    } else {
                        onFlingFinished(v);
                    }
                    // Remembered so the method still returns true after isDragging is cleared
                    // below.
                    endGesture = true;
                }
                // fall through
            case 3: // ACTION_CANCEL
                // Up and cancel share this cleanup. A recycled tracker must not be used again,
                // which is why the field is nulled.
                this.isDragging = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2: // ACTION_MOVE
                int activePointerIndex = event.findPointerIndex(this.activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                int y = (int) event.getY(activePointerIndex);
                // dy is the upward finger movement since the last event: lastTouchY 200 and Y 190
                // give dy 10, and onDragTo receives -10 with limit 0.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                onViewDrag(v);
                onDragUpdate();
                onDragTo(parent, v, -dy, 0);
                break;
            case 6: // ACTION_POINTER_UP
                // When a pointer lifts, tracking moves to the pointer at index 1 if index 0
                // lifted, else to index 0. Adding 0.5f rounds a non-negative Y to the nearest
                // pixel.
                int newIndex = event.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = event.getPointerId(newIndex);
                this.lastTouchY = (int) (event.getY(newIndex) + 0.5f);
                break;
        }
        // Up and cancel have already nulled the tracker, so only other actions are recorded here.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }
        return this.isDragging || endGesture;
    }
}
