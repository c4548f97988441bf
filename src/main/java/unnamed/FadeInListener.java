/*
 * Keeps controller.shown false for the whole fade and sets it only at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Marks the bar shown once its fade-in ends. */
public final class FadeInListener extends AnimatorListenerAdapter {
  private final GestureInsetController controller;

  public FadeInListener(GestureInsetController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Android also calls onAnimationEnd after a cancel, so a fade that is cut short still marks
    // the bar shown.
    controller.shown = true;
  }
}
