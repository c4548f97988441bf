/*
 * Drives a chain of animated vertical scrolls. start() binds the layout manager and runs one step;
 * each step asks the subclass for a ScrollAction, animates it, and when the animation ends begins
 * the next step with the distance just scrolled. The chain ends when stop() clears running, when
 * the action is left unchanged, or when the list cannot scroll further in the action's direction.
 * start() must come before getChildCount(), which reads the bound layout manager.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

/**
 * Scrolls a list toward targetPosition step by step: each step asks onSeekTargetStep for the next
 * scroll, runs it, and goes on until stop() is called or the list cannot scroll further.
 */
public abstract class PositionSmoothScroller {
  public int targetPosition = -1;
  public RecyclerLayoutManager layoutManager;
  protected final LinearInterpolator interpolator = new LinearInterpolator();
  private final DisplayMetrics displayMetrics;
  private boolean running;

  protected PositionSmoothScroller(Context context) {
    displayMetrics = context.getResources().getDisplayMetrics();
  }

  /** Milliseconds per pixel of scroll. */
  protected abstract float calculateSpeedPerPixel(DisplayMetrics displayMetrics);

  /** Called before each step with the distance the last one scrolled; sets the next in the action. */
  public abstract void onSeekTargetStep(int dx, int dy, RecyclerState state, ScrollAction action);

  /** Sets a scroll toward the target while the target is not yet in view. */
  protected abstract void updateInterimTargetAction(ScrollAction action);

  public final int getChildCount() {
    return layoutManager.getChildCount();
  }

  public final void stop() {
    // A running animator is not cancelled: the current step scrolls to its end and only the next
    // step is skipped.
    running = false;
  }

  /** Starts scrolling the list of the layout manager. */
  public final void start(RecyclerLayoutManager manager) {
    layoutManager = manager;
    running = true;
    step(0, 0);
  }

  private void step(int lastDx, int lastDy) {
    ScrollAction action = new ScrollAction();
    onSeekTargetStep(lastDx, lastDy, new RecyclerState(getChildCount()), action);
    if (!running || !action.changed || !layoutManager.recyclerView.canScrollVertically(Integer.signum(action.dy))) {
      running = false;
      return;
    }
    // An explicit duration of at least 1 wins; otherwise the duration is |dy| times the speed,
    // rounded up, so dy = -300 at 0.5 ms per pixel gives 150 ms.
    int duration = action.duration >= 1 ? action.duration
        : (int) Math.ceil(Math.abs(action.dy) * calculateSpeedPerPixel(displayMetrics));
    ValueAnimator animator = ValueAnimator.ofInt(0, action.dy);
    animator.setDuration(duration);
    if (action.interpolator != null) {
      animator.setInterpolator(action.interpolator);
    }
    int[] done = {0};
    // Scrolls by the change since the last frame, so the steps add up to exactly action.dy even
    // when frames skip values.
    animator.addUpdateListener(a -> {
      int at = (Integer) a.getAnimatedValue();
      layoutManager.recyclerView.scrollBy(0, at - done[0]);
      done[0] = at;
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (running) {
          // dx is always passed as 0, because only vertical distance is scrolled and reported.
          step(0, done[0]);
        }
      }
    });
    animator.start();
  }
}
