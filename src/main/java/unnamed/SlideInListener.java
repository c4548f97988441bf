/*
 * Sets the controller's shown flag when the animation ends. Android also calls onAnimationEnd
 * after a cancel, so a cancelled slide-in counts as shown too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Marks the bar shown once its slide-in ends. */
public final class SlideInListener extends AnimatorListenerAdapter {
  private final GestureInsetController controller;

  public SlideInListener(GestureInsetController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    controller.shown = true;
  }
}
