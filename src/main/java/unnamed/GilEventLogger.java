/*
 * Keeps every event dispatched to its single sink in arrival order and writes a debug log line for
 * each one.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** Logs the interaction events of setup pages; they are kept in order so a run can read them. */
public final class GilEventLogger {
  public final EventSink dispatcher = new EventSink();

  /** Takes each event. */
  public static final class EventSink {
    public final List<GilEvent> events = new ArrayList<>();

    /**
     * Synchronized, so concurrent dispatches append one at a time.
     */
    public synchronized void dispatch(GilEvent event) {
      events.add(event);
      Log.d("GilEventLogger", "event " + event.info.type + " on element " + event.element.id);
    }
  }
}
