/*
 * Logger bound to one log source. send unpacks a built event into a pending log event, and log
 * hands that event to a client created lazily on first use.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/** Logger of one log source: hands events to the platform services' logging service. */
public final class ClearcutLoggerClient implements ClearcutLogger {
  /** Experiment ids added to every event by default: none. */
  public static final List DEFAULT_LIST = Collections.emptyList();

  public final Context context;
  public final String logSource;
  public final ClearcutOptions options;
  private ClearcutClient client;

  public ClearcutLoggerClient(Context context, String logSource, ClearcutOptions options) {
    // Keeping the application context means the logger does not hold on to whichever activity
    // created it.
    this.context = context.getApplicationContext();
    this.logSource = logSource;
    this.options = options;
  }

  public static ClearcutLoggerClient createDeidentified(Context context, String logSource) {
    return new ClearcutLoggerClient(context, logSource, ClearcutOptions.DEIDENTIFIED);
  }

  public final boolean isDeidentified() {
    return options.deidentified;
  }

  /** Queues the event on the logging-service client; returns the task completed with its status. */
  public final Object log(PendingLogEvent event) {
    // The lock makes concurrent first calls share one client instead of each creating its own.
    synchronized (this) {
      if (client == null) {
        client = new ClearcutClient(context);
      }
    }
    return new ResultFunction(client, 0).apply(event);
  }

  /**
   * Sends a built app event (a ChoiceEngineHelper holding the SemanticEventData) under its semantic
   * id and time (set by ChoiceDelegate.setTimestamp), with the serialised message as payload.
   */
  @Override
  public final void send(Object logEvent) {
    SemanticEventData data = (SemanticEventData) ((ChoiceEngineHelper) logEvent).second;
    // A missing semantic id is sent as code 0.
    int code = data.semanticId == null ? 0 : data.semanticId.id;
    // The value-2 bit of bitField0 selects the stored start time: with bitField0 = 3 startMillis
    // is used, and with bitField0 = 1 the current wall-clock time is used instead.
    long time = (data.bitField0 & 2) != 0 ? data.startMillis : System.currentTimeMillis();
    log(new PendingLogEvent(logSource, code, time, data.toByteArray(), ClientConfig.DEFAULT_INSTANCE.createBuilder()));
  }
}
