/*
 * Reads smallestScreenWidthDp from the context's current configuration. Exactly 600 counts as wide
 * and 599 does not.
 */
package unnamed;

import android.content.Context;

/** The device's screen configuration. */
public final class DeviceConfig {
  private DeviceConfig() {}

  /** A wide screen: its smallest width is at least 600dp (tablets, unfolded foldables, desktops). */
  public static boolean isWideScreen(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }
}
