/*
 * Coalesces settle requests for a bottom sheet into one runnable posted for the next animation
 * frame.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps a bottom sheet settling toward targetState, one animation frame at a time (TaskRunnable kind 12). */
public final class BottomSheetController {
  public final BottomSheetBehavior behavior;
  private final View sheet;
  public boolean posted;
  public int targetState;

  public BottomSheetController(BottomSheetBehavior behavior, View sheet) {
    this.behavior = behavior;
    this.sheet = sheet;
  }

  public void continueSettling(int state) {
    targetState = state;
    // While posted is true, further calls only overwrite targetState, so the posted runnable sees
    // the newest state and no second runnable is queued.
    if (!posted) {
      sheet.postOnAnimation(new TaskRunnable(this, 12));
      posted = true;
    }
  }
}
