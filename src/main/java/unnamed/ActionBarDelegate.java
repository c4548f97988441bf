/*
 * Holds the state of the action mode bar: its view, popup, window and any running fade.
 * updateActionModeState hides the view only when there is no action mode and no fade.
 * endOngoingFadeAnimation cancels a fade but leaves the field set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/** Action bar side of a window: the action mode bar view and its fade animation. */
public class ActionBarDelegate {
  public final Context context;
  public View actionModeView;
  public ViewPropertyAnimatorCompat fadeAnimation;
  /** The popup holding the action mode bar, when the window shows it as one. */
  public PopupWindow actionModePopup;
  public Window window;
  /** Shows the popup and fades the bar in (an ActionModePopupShower, posted on the decor view). */
  public Runnable showActionModePopup;
  /** The action mode shown, null when none. */
  public ActionMode2 actionMode;
  /** The window's content root below the action bar. */
  public ViewGroup subDecor;

  public ActionBarDelegate(Context context) {
    this.context = context;
  }

  /** With no action mode left, the bar is hidden once no fade runs on it. */
  public final void updateActionModeState() {
    // Hidden only when all three conditions hold. For example, a running fade keeps the bar
    // visible even when no action mode is left.
    if (actionMode == null && fadeAnimation == null && actionModeView != null) {
      actionModeView.setVisibility(View.GONE);
    }
  }

  /** Stops a fade of the action mode bar that is still running. */
  public final void endOngoingFadeAnimation() {
    if (fadeAnimation != null) {
      fadeAnimation.cancel();
    }
  }
}
