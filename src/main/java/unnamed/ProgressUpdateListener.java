/*
 * Forwards each animation frame's value to the drawable as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Hands an animation's value to an arc background as its progress (kind 7). */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final ArcBackgroundDrawable drawable;
  private final int kind;

  public ProgressUpdateListener(ArcBackgroundDrawable drawable, int kind) {
    this.drawable = drawable;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // The cast needs a float animator such as one from ValueAnimator.ofFloat; an int or object
    // animator would throw ClassCastException here.
    drawable.setProgress((Float) animator.getAnimatedValue());
  }
}
