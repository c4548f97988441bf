/*
 * On each draw, schedules one background task on the tracker's host executor when the tracker is
 * dirty and no task is already pending.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
  public final DrawTracker tracker;

  public DrawListener(DrawTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onDraw() {
    DrawTracker tracker = this.tracker;
    if (tracker.dirtyTracker.isDirty() && tracker.pendingTask == null) {
      tracker.pendingTask = new TaskRunner(tracker, 6);
      BackgroundExecutor.post(tracker.pendingTask, tracker.host.executor);
    }
  }
}
