/*
 * Subclasses handle back presses; the public enabled flag can be changed at any time.
 */
package unnamed;

/** Takes the back button of a screen while it is enabled. */
public abstract class BackPressCallback {
  public boolean enabled;

  protected BackPressCallback(boolean enabled) {
    this.enabled = enabled;
  }

  public abstract void onBackPressed();
}
