// Stands in for the Material BottomSheetBehavior (outside library): the state of a bottom sheet
// (x; 2 = settling) and the drag helper that settles it (y).
package com.google.android.material.bottomsheet;

import unnamed.DragHelper;

public class BottomSheetBehavior {
  public DragHelper y;
  public int x;

  /** Sets the sheet's state. */
  public void ag(int state) {
    x = state;
  }
}
