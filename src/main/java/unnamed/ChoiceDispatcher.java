/*
 * Both maps hold providers. Each run asks every provider for its task and runs it on the calling
 * thread, finishing the first map before the second. An exception stops the tasks that remain.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

/** The start-up task that runs the application's start-up listeners, in registration order. */
public final class ChoiceDispatcher implements StartupTask {
  private final Map listeners;
  private final Map asyncListeners;

  public ChoiceDispatcher(Application unusedApplication, Map listeners, Map asyncListeners) {
    this.listeners = listeners;
    this.asyncListeners = asyncListeners;
  }

  @Override
  public void run() {
    runAll(listeners);
    runAll(asyncListeners);
  }

  private static void runAll(Map listeners) {
    for (Object value : listeners.values()) {
      ((StartupTask) ((Provider) value).get()).run();
    }
  }
}
