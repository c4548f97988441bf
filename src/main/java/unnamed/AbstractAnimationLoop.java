/*
 * Keeps the frame callbacks and their start times. Adding the first callback schedules the commit
 * task and, on API 33 and later, starts following the animator duration scale. Removing a callback
 * nulls its slot and sets the sweep flag, so a frame that is iterating the list is not disturbed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import java.util.ArrayList;

/**
 * Drives frame callbacks: each frame (commitTask, CallbackEventTask kind 11) runs every callback
 * whose delay is over; removed callbacks leave null slots, swept after the frame.
 */
public class AbstractAnimationLoop {
  public final CallbackDispatcher invalidator = new CallbackDispatcher(this);
  public final ArrayList<FrameCallback> pendingActions = new ArrayList<>();
  public final CallbackQueue callbacks = new CallbackQueue();
  /** Null slots are to be swept. */
  public boolean isRunning;
  /** Holds the duration-scale listener while callbacks are registered (API 33+). */
  public final LayoutHolder durationScaleHolder = new LayoutHolder(this);
  public final FrameScheduler host = new FrameScheduler();
  public final Runnable commitTask = new CallbackEventTask(this, 11);
  /** The system animator duration scale, kept up to date while callbacks are registered. */
  public volatile float durationScale = ValueAnimator.getDurationScale();

  /** Adds a callback that starts after delayMillis; the first one starts the frames. */
  public final void addCallback(FrameCallback callback, long delayMillis) {
    // Only the first callback schedules the frame task; later ones join the loop already
    // scheduled.
    if (pendingActions.isEmpty()) {
      host.scheduleCommit(commitTask);
      // The duration-scale listener API exists from API 33; below that, durationScale keeps the
      // value read at construction.
      if (Build.VERSION.SDK_INT >= 33) {
        ValueAnimator.DurationScaleChangeListener listener = scale -> durationScale = scale;
        durationScaleHolder.value = listener;
        ValueAnimator.registerDurationScaleChangeListener(listener);
      }
    }
    // A callback added twice keeps a single slot; a second add with a positive delay only moves
    // its start time.
    if (!pendingActions.contains(callback)) {
      pendingActions.add(callback);
    }
    // With no delay, no start time is stored. For example, a delay of 16 at uptime 1000 stores
    // 1016.
    if (delayMillis > 0) {
      callbacks.put(callback, SystemClock.uptimeMillis() + delayMillis);
    }
  }

  /** Removes the callback; its slot is cleared now and swept after the frame. */
  public final void removeCallback(FrameCallback callback) {
    callbacks.remove(callback);
    int index = pendingActions.indexOf(callback);
    if (index >= 0) {
      // The slot is nulled rather than removed, so indexes stay valid while a frame walks the
      // list.
      pendingActions.set(index, null);
      isRunning = true;
    }
  }
}
