/*
 * Queues each recorded event as one task on the executor, and that task sends the event to each
 * handler in turn.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The app's semantic-event pipeline: each recorded event is handed, on the pipeline's own
 * executor, to every bound handler (each a ClearcutLogger); the default handlers take the events
 * when no handler is bound.
 */
public final class JobStore {
  private final Executor executor;
  private final Set handlers;
  private final Set defaultHandlers;

  public JobStore(Executor executor, Set handlers, Set defaultHandlers) {
    this.executor = executor;
    this.handlers = handlers;
    this.defaultHandlers = defaultHandlers;
  }

  public void record(Object event) {
    executor.execute(() -> {
      // The empty check runs inside the task, so the handler set as it stands when the task runs
      // decides whether the defaults are used.
      for (Object handler : handlers.isEmpty() ? defaultHandlers : handlers) {
        ((ClearcutLogger) handler).send(event);
      }
    });
  }
}
