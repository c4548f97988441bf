/*
 * A clickable link span. When tapped inside a RichTextView, it passes itself to that view's
 * listener field b, so the listener can read url. Taps in any other view, or when no listener is
 * set, do nothing.
 */
package unnamed;

import android.view.View;
import android.text.style.ClickableSpan;

import com.google.android.setupdesign.view.RichTextView;

/** A link span that hands its URL to the link listener of the rich text view showing it. */
public final class UrlHolder extends ClickableSpan {
  public final String url;

  public UrlHolder(String url) {
    this.url = url;
  }

  @Override
  public void onClick(View widget) {
    if (widget instanceof RichTextView) {
      UrlClickListener listener = ((RichTextView) widget).b;
      if (listener != null) {
        listener.onUrlClicked(this);
      }
    }
  }
}
