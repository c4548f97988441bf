/*
 * Mutable builder. Each build makes a new FooterButton from the fields as they are at that moment,
 * so one builder can produce several buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds a footer button: its text from a string resource, its listener, type and style. */
public final class FooterButtonBuilder {
  private final Context context;
  private CharSequence text;
  public View.OnClickListener listener;
  public int buttonType;
  public int theme;

  public FooterButtonBuilder(Context context) {
    this.context = context;
  }

  public void setText(int resId) {
    // The text is resolved at once with the builder's context. Without setText it stays null.
    this.text = context.getText(resId);
  }

  public FooterButton build() {
    return new FooterButton(text, listener, buttonType, theme);
  }
}
