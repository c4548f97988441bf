/*
 * A mutable holder that a scroller fills through update; every update sets changed, and nothing in
 * this class clears it.
 */
package unnamed;

import android.view.animation.Interpolator;

/** The next scroll of a smooth scroller: distance, duration (ms, or below 1 for "from speed") and curve. */
public final class ScrollAction {
  int dx;
  int dy;
  int duration;
  Interpolator interpolator;
  boolean changed;

  public void update(int dx, int dy, int duration, Interpolator interpolator) {
    this.dx = dx;
    this.dy = dy;
    this.duration = duration;
    this.interpolator = interpolator;
    changed = true;
  }
}
