/*
 * Gives coordinator layout children a behaviour that ignores touches unless a subclass overrides j
 * and l.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behaviour attached to a child of a coordinator layout. By default it takes no touch events;
 * subclasses intercept (j) and handle (l) the ones they want.
 */
public abstract class ViewState {
  public ViewState() {}

  /**
   * Ignores the context and attributes.
   */
  public ViewState(Context context, AttributeSet attrs) {}

  /** Whether to take the touch stream of the child from here on. */
  public boolean j(CoordinatorLayout parent, View child, MotionEvent event) {
    // Returning false leaves the touch stream with the child.
    return false;
  }

  /** Handles a touch event taken from the child; true when consumed. */
  public boolean l(CoordinatorLayout parent, View child, MotionEvent event) {
    // Returning false leaves every taken event unconsumed.
    return false;
  }
}
