// Stands in for the setup-design InfoFooterView (outside library): the information text at the
// foot of a page.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class InfoFooterView extends TextView {
  public InfoFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the footer text. */
  public void a(CharSequence text) {
    setText(text);
  }
}
