/*
 * Thin wrapper that fixes one tag for android.util.Log; logPlain and logInfo behave identically,
 * both logging at info level.
 */
package unnamed;

import android.util.Log;

/** Logs under one tag; plain messages go out at info level. */
public final class LogHelper {
  private final String tag;

  public LogHelper(String tag) {
    this.tag = tag;
  }

  public void logPlain(String message) {
    Log.i(tag, message);
  }

  public void logInfo(String message) {
    Log.i(tag, message);
  }

  public void logDebug(String message) {
    Log.d(tag, message);
  }

  public void logError(String message) {
    Log.e(tag, message);
  }
}
