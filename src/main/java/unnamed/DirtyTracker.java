/*
 * The flag is volatile, so a mark set on one thread is seen by readers on other threads.
 */
package unnamed;

/** Whether something changed since it was last cleared. */
public final class DirtyTracker {
  private volatile boolean dirty;

  public boolean isDirty() {
    return dirty;
  }

  public void markDirty() {
    dirty = true;
  }

  public void clear() {
    dirty = false;
  }
}
