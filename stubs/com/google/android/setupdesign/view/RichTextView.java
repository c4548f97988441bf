// Stands in for the setup-design RichTextView (outside library): a text view whose link spans are
// clickable and reported to its link listener.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.UrlClickListener;

public class RichTextView extends TextView {
  /** Told of each link the user taps. */
  public UrlClickListener b;

  public RichTextView(Context context) {
    super(context);
  }

  public RichTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Only clickable spans already in the text become links; the real view also makes links from
    // link annotations.
    super.setText(text, type);
    if (text instanceof Spanned
        && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
      setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
}
