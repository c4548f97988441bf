/*
 * Records a footer button's view and its type code at the moment it was shown.
 */
package unnamed;

import android.view.View;

/** A footer button of a setup page was shown; buttonType 2 is the secondary button. */
public final class ButtonEvent {
  public final View view;
  public final int buttonType;

  public ButtonEvent(View view, int buttonType) {
    this.view = view;
    this.buttonType = buttonType;
  }
}
