// Stands in for the Material MaterialButton (outside library): a button whose text is shifted
// toward its optical centre (e, pixels) when that is on (d) and the button is set up (f).
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

import unnamed.ButtonDrawable;
import unnamed.MaterialButtonHelper;

public class MaterialButton extends Button {
  public boolean d;
  public boolean f;
  public int e;
  public final MaterialButtonHelper b;
  private final int basePaddingRight;

  public MaterialButton(Context context, ButtonDrawable background) {
    super(context);
    b = new MaterialButtonHelper(background);
    setBackground(background);
    basePaddingRight = getPaddingRight();
    f = true;
  }

  /** Applies the optical-centre shift to the padding. */
  public void k() {
    setPadding(getPaddingLeft(), getPaddingTop(), basePaddingRight + 2 * e, getPaddingBottom());
  }
}
