/*
 * Hands out one shared logger.
 */
package unnamed;

import android.util.Log;

/** The work manager's logger; messages below WorkConfig.LEVEL are dropped. */
public final class WorkLogger {
  private static final WorkLogger INSTANCE = new WorkLogger();

  public static WorkLogger get() {
    return INSTANCE;
  }

  public void log(String tag, String message) {
    // Messages are written only when LEVEL is at or below Log.DEBUG.
    if (WorkConfig.LEVEL <= Log.DEBUG) {
      Log.d(tag, message);
    }
  }
}
