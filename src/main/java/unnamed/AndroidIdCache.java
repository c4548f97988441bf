/*
 * Static helpers for device settings: a lazily cached Android ID, read as hex from secure
 * settings, and a night-mode check on a configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

/** Device settings read by the screens and receivers. */
public final class AndroidIdCache {
  /** The device's Android ID as a number; 0 until the device has one. */
  public static final IdValue ANDROID_ID = new IdValue();

  private AndroidIdCache() {}

  /** Whether the device has an Android ID, so logs can be tied to it. */
  public static boolean isSupported(Context context) {
    // A missing or unparseable ID reads as 0 and so counts as unsupported.
    return (Long) ANDROID_ID.get(context) != 0L;
  }

  /** Reads the hex Android ID from the secure settings once it is set, then keeps it. */
  public static final class IdValue {
    private volatile long cached;

    public Object get(Context context) {
      // Zero means the ID is not known yet, so the settings are read again on every call until a
      // nonzero ID is parsed.
      if (cached == 0L) {
        String hex = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (hex != null && !hex.isEmpty()) {
          try {
            // Parsed as unsigned hex: "ff" gives 255, and a 16-digit ID with the top bit set comes
            // out negative but nonzero.
            cached = Long.parseUnsignedLong(hex, 16);
          } catch (NumberFormatException e) {
            cached = 0L;
          }
        }
      }
      return cached;
    }
  }

  public static boolean isNightMode(Configuration configuration) {
    return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }
}
