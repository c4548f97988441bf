/*
 * Event builders are made with a kind and filled through fieldMap; sinks use the no-argument
 * constructor and override record.
 */
package unnamed;

import android.util.Log;

/**
 * Two roles, by constructor: with a kind it builds the extension settings (fieldMap) of one semantic
 * event; as the app's recorder (subclassed by the injected sinks) it receives built events. This
 * base writes a received event to the Android log.
 */
public class EventRecorder {
  public final ExtensionBuilder fieldMap;
  public final int kind;

  public EventRecorder(int kind) {
    this.kind = kind;
    this.fieldMap = new ExtensionBuilder(EventSettings.DEFAULT_INSTANCE);
  }

  /**
   * Leaves fieldMap null, so calling build() on a sink throws NullPointerException.
   */
  protected EventRecorder() {
    this.kind = 0;
    this.fieldMap = null;
  }

  public final EventSettings build() {
    return (EventSettings) fieldMap.build();
  }

  public void record(ChoiceEngineHelper event) {
    // Logs at debug level under the tag EventRecorder; subclasses replace this.
    Log.d("EventRecorder", "Semantic event: " + event.first + " " + event.second);
  }
}
