/*
 * Fades the bar's alpha linearly and, on hide, detaches it from its parent once a fade of
 * fadeDuration milliseconds ends. getSlideDistance gives how far below its place a slide must
 * start, and it counts the bar's bottom margin.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * A bar shown at the bottom of a window: it animates in (TaskRunnable kind 18: fade and scale, or
 * slide up), keeps clear of the gesture inset (kind 16), and fades out and leaves its parent
 * when hidden (kind 17).
 */
public final class GestureInsetController {
  public static final String TAG = "GestureInsetController";
  public final Context context;
  public final InsetView view;
  /** Height of the system gesture area at the bottom of the window. */
  public int gestureInsetBottom;
  /** The gesture inset the bar's margin accounts for. */
  public int appliedGestureInset;
  public final TimeInterpolator scaleInterpolator = new DecelerateInterpolator();
  public final TimeInterpolator slideInterpolator = new DecelerateInterpolator();
  /**
   * Given in milliseconds, the unit ValueAnimator.setDuration takes; hide uses fadeDuration.
   */
  public int fadeDuration = 150;
  public int slideDuration = 250;
  /**
   * Cleared when the hide animation ends.
   */
  public boolean shown;

  public GestureInsetController(Context context, InsetView view) {
    this.context = context;
    this.view = view;
  }

  public ValueAnimator createAlphaAnimator(float from, float to) {
    ValueAnimator animator = ValueAnimator.ofFloat(from, to);
    animator.setInterpolator(new LinearInterpolator());
    // Every frame writes the animated value straight to the bar's alpha.
    animator.addUpdateListener(a -> view.setAlpha((Float) a.getAnimatedValue()));
    return animator;
  }

  /** How far below its place the bar starts sliding: its height and bottom margin. */
  public int getSlideDistance() {
    int height = view.getHeight();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      // A bar 48px tall with a 16px bottom margin slides 64px; other layout params add nothing,
      // and before layout the height is 0.
      height += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
    }
    return height;
  }

  public void hide() {
    ValueAnimator animator = createAlphaAnimator(1.0f, 0.0f);
    animator.setDuration(fadeDuration);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Runs when the animator ends, after the fade or after a cancel, so the bar stays attached
        // while it fades; a parent that is not a ViewGroup leaves it attached at alpha 0.
        shown = false;
        if (view.getParent() instanceof ViewGroup) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
      }
    });
    animator.start();
  }
}
