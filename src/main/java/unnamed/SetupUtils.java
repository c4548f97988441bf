/*
 * Static helpers for the setup screens: an API-level check, a precondition check and a
 * slide-settings factory.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Checks of the setup screens. */
public final class SetupUtils {
  private SetupUtils() {}

  /** Full dynamic colour (all surfaces, not only accents) needs Android 14. */
  public static boolean supportsFullDynamicColor() {
    // UPSIDE_DOWN_CAKE is API level 34, so any lower SDK returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
  }

  /** Throws IllegalStateException with the message (its %s filled with the argument) when false. */
  public static void checkState(boolean expression, String template, Object arg) {
    if (!expression) {
      // The message is formatted only when the check fails, so a passing check does no string
      // work.
      throw new IllegalStateException(String.format(template, arg));
    }
  }

  /**
   * The spring settings of the slide style the theme names under attr (else defStyle). The
   * style sets no spring values, so the spring keeps its defaults.
   */
  public static SlideSettings createSlideSettings(Context context, int attr, int defStyle) {
    // An empty attribute array is read and the typed array is recycled at once, so the result does
    // not depend on the theme.
    context.obtainStyledAttributes(null, new int[0], attr, defStyle).recycle();
    return new SlideSettings();
  }
}
