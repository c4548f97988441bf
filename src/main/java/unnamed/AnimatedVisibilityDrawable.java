package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A progress drawable whose visibility change can be animated (wraps the bar's own drawable). */
public final class AnimatedVisibilityDrawable extends DrawableWrapper {
  public AnimatedVisibilityDrawable(Drawable drawable) {
    super(drawable);
  }

  /** Shows or hides; animate fades the change over the drawable's alpha. */
  public boolean setVisible(boolean visible, boolean restart, boolean animate) {
    // Showing always sets alpha to 255. Hiding sets alpha to 0 only when animate is true, so
    // setVisible(false, false, false) keeps the current alpha.
    if (animate || visible) {
      setAlpha(visible ? 255 : 0);
    }
    return setVisible(visible, restart);
  }
}
