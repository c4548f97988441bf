package unnamed;

import android.content.Context;
import android.view.View;

/** Action bar side of a window: the action mode bar view and its fade animation. */
public class ActionBarDelegate {
  public final Context context;
  public View actionModeView;
  public ViewPropertyAnimatorCompat fadeAnimation;

  public ActionBarDelegate(Context context) {
    this.context = context;
  }

  /** Stops a fade of the action mode bar that is still running. */
  public final void endOngoingFadeAnimation() {
    if (fadeAnimation != null) {
      fadeAnimation.cancel();
    }
  }
}
