/*
 * Reads settings through the shared SettingsReaderHolder lookup and converts them, returning 0
 * instead of throwing.
 */
package unnamed;

import android.content.ContentResolver;

/**
 * Reads values of the platform services' settings.
 */
public final class GservicesReader {
  private GservicesReader() {}

  /** The device's "android_id" setting, 0 when it is not set or not a number. */
  public static long getAndroidId(ContentResolver resolver) {
    String value = SettingsReaderHolder.get().lookup(resolver, "android_id");
    if (value == null) {
      return 0L;
    }
    try {
      // parseLong accepts a sign, so "-5" gives -5, and values past the long range fall to 0 as
      // well.
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
