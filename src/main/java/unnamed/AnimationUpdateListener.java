/*
 * Per-frame update hook that writes an animator's current value onto the InsetView held by a
 * GestureInsetController.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies an animated value to the bar of a GestureInsetController: kind 2 scales it (float),
 * kind 3 moves it down by the value (int pixels).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final Object target;
  private final int kind;

  public AnimationUpdateListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // The target is cast on every frame, so it must be a GestureInsetController.
    InsetView view = ((GestureInsetController) target).view;
    if (kind == 2) {
      float scale = (Float) animator.getAnimatedValue();
      view.setScaleX(scale);
      view.setScaleY(scale);
    } else {
      // Every kind other than 2 lands here, so the animator must yield Integer values; for
      // example, kind 3 with value 24 sets translationY to 24.
      view.setTranslationY((Integer) animator.getAnimatedValue());
    }
  }
}
