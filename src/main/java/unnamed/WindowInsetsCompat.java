/*
 * Holds one platform WindowInsets object and hands it back unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets as the compat helpers pass them around. */
public final class WindowInsetsCompat {
  private final WindowInsets insets;

  private WindowInsetsCompat(WindowInsets insets) {
    this.insets = insets;
  }

  /** Wraps the insets a view received. */
  public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
    // The constructor is private, so this method is the only way to make one.
    return new WindowInsetsCompat(insets);
  }

  public WindowInsets toWindowInsets() {
    // Returns the very object that was wrapped.
    return insets;
  }
}
