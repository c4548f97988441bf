/*
 * Shares a page's footer state through public mutable fields: the container view, the hide
 * request, and the pre-draw listener that applies it while one is pending.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The footer button bar of a page as a mixin: its container view, whether the bar is to be
 * hidden, and the pre-draw listener that hides it (PreDrawAction kind 2) while one is pending.
 */
public class ButtonBarContainer {
  public final View buttonContainer;
  public boolean buttonBarHidden;
  public ViewTreeObserver.OnPreDrawListener pendingPreDrawListener;

  public ButtonBarContainer(View buttonContainer) {
    this.buttonContainer = buttonContainer;
  }
}
