/*
 * Wraps both of the bar's drawables at construction and can hide itself at once through a
 * TaskRunnable.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar that can be hidden after it was shown (TaskRunnable kinds 14 and 15): its
 * drawable hides, and once no drawable shows the bar becomes invisible.
 */
public final class ProgressView extends ProgressBar {
  /** When the bar was last shown, -1 while hidden. */
  public long lastShowStartTime = -1L;

  public ProgressView(Context context) {
    super(context);
    // Both the indeterminate and the progress drawables are replaced by wrappers from the start,
    // so either mode goes through AnimatedVisibilityDrawable.
    setIndeterminateDrawable(new AnimatedVisibilityDrawable(getIndeterminateDrawable()));
    setProgressDrawable(new AnimatedVisibilityDrawable(getProgressDrawable()));
  }

  public void hideNow() {
    new TaskRunnable(this, 15).run();
    // Reset only after the task has run, marking the bar as hidden.
    lastShowStartTime = -1L;
  }
}
