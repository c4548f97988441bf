/*
 * Pairs an EventLogger2 with an Android context. The logger must be non-null; the context is not
 * checked.
 */
package unnamed;

import android.content.Context;

public final class EventReporter {
  public static final Logger2 LOG = new Logger2(EventReporter.class);
  public final EventLogger2 listener;
  public final Context context;

  public EventReporter(EventLogger2 eventLogger2, Context context) {
    if (eventLogger2 == null) {
      throw new NullPointerException();
    }
    this.listener = eventLogger2;
    this.context = context;
  }
}
