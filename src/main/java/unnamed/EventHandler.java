/*
 * Each handler both provides itself and takes events: get returns the same object, and send logs
 * each event with its key at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * A handler bound to one event key of the app's event pipeline (a Provider of itself in the
 * pipeline's maps): writes each event it is given to the Android log under its key.
 */
public final class EventHandler implements DelegateProvider, ClearcutLogger {
  public final int key;

  public EventHandler(int key) {
    this.key = key;
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public void send(Object logEvent) {
    Log.d("EventHandler", "Event " + key + ": " + logEvent);
  }

  /** The semantic id of a built app event (a ChoiceEngineHelper over SemanticEventData), else 0. */
  public static int codeOf(Object logEvent) {
    // Only a ChoiceEngineHelper whose second is SemanticEventData counts. If semanticId holds id 5
    // the result is 5; a null semanticId or any other event gives 0.
    if (logEvent instanceof ChoiceEngineHelper
        && ((ChoiceEngineHelper) logEvent).second instanceof SemanticEventData) {
      SemanticEventData data = (SemanticEventData) ((ChoiceEngineHelper) logEvent).second;
      return data.semanticId == null ? 0 : data.semanticId.id;
    }
    return 0;
  }
}
