package unnamed;

import android.content.res.Configuration;

/** Device settings read by the screens. */
public final class AndroidIdCache {
  private AndroidIdCache() {}

  public static boolean isNightMode(Configuration configuration) {
    return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }
}
