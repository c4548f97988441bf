/*
 * A single-method listener that the list calls with one boolean when its scroll state changes.
 */
package unnamed;

/** Told when the list's scroll state changes: true while it is unfinished and can still scroll. */
public interface ScrollStateCallback {
  void onScrollStateChanged(boolean finishedOrUnscrollable);
}
