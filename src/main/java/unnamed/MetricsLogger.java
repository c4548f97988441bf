/*
 * A singleton flag that starts on and may be flipped from any thread.
 */
package unnamed;

/**
 * The process's switch for semantic (visual-element) logging: screens tag their views only while it
 * is on. The pre-sync job turns it off when it runs in the post-setup grace period.
 */
public final class MetricsLogger {
  public static final MetricsLogger INSTANCE = new MetricsLogger();
  /**
   * Volatile, so a flip on one thread is seen by the next read on any other thread without a lock.
   */
  private volatile boolean enabled = true;

  private MetricsLogger() {}

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
