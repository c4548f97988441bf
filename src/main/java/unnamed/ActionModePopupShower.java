/*
 * A runnable that shows the action mode popup at the top of the window, stretched horizontally,
 * and then fades the bar in from fully transparent.
 */
package unnamed;

import android.view.Gravity;

/**
 * Shows the action mode popup of a window at its top and fades the action mode bar in
 * (ActionModeFadeInListener ends the fade).
 */
public final class ActionModePopupShower implements Runnable {
  public final Object host;

  public ActionModePopupShower(ActionBarDelegate delegate) {
    this.host = delegate;
  }

  @Override
  public void run() {
    ActionBarDelegate delegate = (ActionBarDelegate) host;
    delegate.actionModePopup.showAtLocation(delegate.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    // Any earlier fade is ended before a new one is stored, because fadeAnimation holds only one
    // animation at a time.
    delegate.endOngoingFadeAnimation();
    delegate.actionModeView.setAlpha(0.0f);
    delegate.fadeAnimation = AccessibilityUtils.getViewHolder(delegate.actionModeView).alpha(1.0f);
    delegate.fadeAnimation.setListener(new ActionModeFadeInListener(this));
  }
}
