/*
 * Writes one debug line per node name under the tag EventLogger; nothing is stored.
 */
package unnamed;

import android.util.Log;

/** Records, in the Android log, each onboarding node event as it is created. */
public final class EventLogger {
  private EventLogger() {}

  public static void log(String nodeName) {
    Log.d("EventLogger", "Node event: " + nodeName);
  }
}
