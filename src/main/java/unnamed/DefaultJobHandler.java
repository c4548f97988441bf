/*
 * A stateless singleton that acts both as its own provider and as a logger. send only logs the
 * event's string form at debug level.
 */
package unnamed;

import android.util.Log;

/** The default event handler (used when no handler is bound): writes each event to the Android log. */
public final class DefaultJobHandler implements DelegateProvider, ClearcutLogger {
  public static final DefaultJobHandler INSTANCE = new DefaultJobHandler();

  private DefaultJobHandler() {}

  @Override
  public Object get() {
    // The provider yields the singleton itself.
    return this;
  }

  @Override
  public void send(Object logEvent) {
    Log.d("DefaultJobHandler", "Semantic event: " + logEvent);
  }
}
