/*
 * Holds the list to auto-scroll, the fling animation that gives its speed, and the flags of the
 * scroll loop.
 */
package unnamed;

import android.widget.ListView;

/**
 * Auto-scrolls a list each animation frame (CallbackEventTask kind 9) at the speed its
 * FlingAnimation gives, until it can scroll no further that way or its ramp-down ends.
 */
public final class ScrollFlinger {
  public final ListView listView;
  public final ListView view;
  public final FlingAnimation animation;
  public boolean running;
  public boolean needsInit;
  public boolean sendCancel;

  public ScrollFlinger(ListView listView, FlingAnimation animation) {
    this.listView = listView;
    this.view = listView;
    this.animation = animation;
  }

  /** The list can still scroll in the direction of the speed. */
  public boolean shouldContinue() {
    // The sign of the animation's scale gives the direction: a scale of -3.5 gives -1 (up) and 2.0
    // gives 1 (down), while 0 stops at once without asking the list.
    int direction = (int) Math.signum(animation.scale);
    return direction != 0 && listView.canScrollList(direction);
  }
}
