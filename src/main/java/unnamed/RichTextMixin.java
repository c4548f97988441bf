/*
 * Wraps one RichTextView, passing text straight to it and handing the view out to callers.
 */
package unnamed;

import com.google.android.setupdesign.view.RichTextView;

/** The rich text of a page: its description, whose links are reported to the view's listener. */
public final class RichTextMixin {
  private final RichTextView view;

  public RichTextMixin(RichTextView view) {
    this.view = view;
  }

  public void setText(CharSequence text) {
    view.setText(text);
  }

  public RichTextView getView() {
    return view;
  }
}
