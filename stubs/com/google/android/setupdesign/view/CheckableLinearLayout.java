// Stands in for the setup-design CheckableLinearLayout (outside library): a row that can be checked
// and shows it through its drawable state.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
  private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
  private boolean checked;

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    refreshDrawableState();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    if (!checked) {
      return super.onCreateDrawableState(extraSpace);
    }
    return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE);
  }
}
