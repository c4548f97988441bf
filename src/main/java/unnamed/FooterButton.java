/*
 * Describes a footer button. Text, listener, type and style are fixed at construction; only
 * enabled can change, and it defaults to true.
 */
package unnamed;

import android.view.View;

/**
 * A button of a page's footer bar: its text, click listener, type (for metrics) and style. Once
 * the footer bar shows it, changes of its enabled state reach the view.
 */
public final class FooterButton {
  public final CharSequence text;
  public final View.OnClickListener listener;
  public final int buttonType;
  public final int theme;
  public boolean enabled = true;
  /**
   * Set by FooterBarMixin when it creates the view and cleared when that view is replaced; null
   * means the button is not on screen.
   */
  View view;

  FooterButton(CharSequence text, View.OnClickListener listener, int buttonType, int theme) {
    this.text = text;
    this.listener = listener;
    this.buttonType = buttonType;
    this.theme = theme;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    // Before the button is shown, only the field changes, and the bar applies it when it creates
    // the view.
    if (view != null) {
      view.setEnabled(enabled);
    }
  }
}
