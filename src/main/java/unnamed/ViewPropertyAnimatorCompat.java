/*
 * Wraps the view's own property animator; alpha and setListener return this so calls can be
 * chained.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animates properties of one view and reports the start and end of each animation. */
public final class ViewPropertyAnimatorCompat {
  /**
   * Every method goes through view.animate(), which gives the same animator for a view each time.
   */
  private final View view;

  /** The second argument is a constructor marker and is always null. */
  public ViewPropertyAnimatorCompat(View view, byte[] marker) {
    // Only the view is kept.
    this.view = view;
  }

  public ViewPropertyAnimatorCompat alpha(float value) {
    view.animate().alpha(value);
    return this;
  }

  /** A null listener removes the current one. */
  public ViewPropertyAnimatorCompat setListener(AnimationListenerAdapter listener) {
    if (listener == null) {
      view.animate().setListener(null);
    } else {
      // Turns the platform's Animator callbacks into the adapter's calls without arguments.
      // Setting a listener replaces the one set before.
      view.animate().setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          listener.onAnimationStart();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          listener.onAnimationEnd();
        }
      });
    }
    return this;
  }

  /**
   * Stops whatever is running on the view's animator.
   */
  public void cancel() {
    view.animate().cancel();
  }
}
