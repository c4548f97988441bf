/*
 * Choreographer.getInstance is per thread, so scheduleCommit must be called on a thread with a
 * Looper. The frame time is discarded.
 */
package unnamed;

import android.view.Choreographer;

/** Runs a task on the next animation frame. */
public final class FrameScheduler {
  public void scheduleCommit(Runnable task) {
    Choreographer.getInstance().postFrameCallback(frameTimeNanos -> task.run());
  }
}
