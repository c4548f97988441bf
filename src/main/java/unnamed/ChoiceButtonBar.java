/*
 * The click listener installed at construction reads clickAction on every click, so setting or
 * clearing it later takes effect without registering again. A null clickAction falls back to the
 * button's own listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The choice screen's footer button as the scroll logic drives it: its label, enabled state and
 * click action (when set, a click runs it instead of the button's own listener).
 */
public final class ChoiceButtonBar {
  private final FooterButton button;
  public View.OnClickListener clickAction;

  public ChoiceButtonBar(FooterButton button) {
    this.button = button;
    button.view.setOnClickListener(v -> (clickAction != null ? clickAction : button.listener).onClick(v));
  }

  public void setButtonEnabled(boolean enabled) {
    button.setEnabled(enabled);
  }

  /**
   * The button's view must be a TextView.
   */
  public void setButtonText(String text) {
    ((TextView) button.view).setText(text);
  }
}
