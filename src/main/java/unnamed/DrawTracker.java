/*
 * Pairs a dirty flag with a change action. flush first clears pendingTask, then runs onChange only
 * if the flag was set.
 */
package unnamed;

/**
 * Follows the draws of a view tree (DrawListener): when something changed since the last pass,
 * one flush on the host's executor clears the mark and runs the change action.
 */
public final class DrawTracker implements BatchFlusher {
  public final DirtyTracker dirtyTracker = new DirtyTracker();
  public final BackgroundHost host;
  private final Runnable onChange;
  public volatile Runnable pendingTask;

  public DrawTracker(BackgroundHost host, Runnable onChange) {
    this.host = host;
    this.onChange = onChange;
  }

  @Override
  public void flush() {
    pendingTask = null;
    if (dirtyTracker.isDirty()) {
      // The flag is cleared before onChange runs, so a change marked during the action sets it
      // again for the next flush.
      dirtyTracker.clear();
      onChange.run();
    }
  }
}
