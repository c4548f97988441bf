/*
 * Fade-out end handler for an ActionBarDelegate's action mode. It hides the mode's view, then
 * closes its popup or re-insets its container, and finally clears the fade so the host no longer
 * holds one.
 */
package unnamed;

import android.view.View;

/** Ends an action mode once its bar has faded out: hides the bar and its popup, drops the fade. */
public final class AnimatorListener extends AnimationListenerAdapter {
  private final ActionModeCallbackWrapper wrapper;

  public AnimatorListener(ActionModeCallbackWrapper wrapper) {
    this.wrapper = wrapper;
  }

  /** Nothing is due when the fade-out starts. */
  @Override
  public void onAnimationStart() {
    return;
  }

  @Override
  public void onAnimationEnd() {
    ActionBarDelegate host = wrapper.host;
    host.actionModeView.setVisibility(View.GONE);
    // With a popup, only the popup is dismissed. Otherwise a View parent re-applies insets because
    // the bar is now GONE.
    if (host.actionModePopup != null) {
      host.actionModePopup.dismiss();
    } else if (host.actionModeView.getParent() instanceof View) {
      ((View) host.actionModeView.getParent()).requestApplyInsets();
    }
    // Detaching the listener and nulling fadeAnimation leave the host with no fade in progress.
    // subDecor then re-applies insets for the new layout.
    host.fadeAnimation.setListener(null);
    host.fadeAnimation = null;
    host.subDecor.requestApplyInsets();
  }
}
