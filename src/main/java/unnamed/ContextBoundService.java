/*
 * Queues each event on the executor. There a logging client is built on first use and then reused.
 * Its log source is the first bound override, or the package name through or.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * The event transport: sends each built app event, on its executor, to the platform services'
 * logging service under the app's log source (its package name unless an override is bound).
 */
public final class ContextBoundService implements ClearcutLogger {
  private final Context context;
  private final Provider overrides;
  private final Executor executor;
  private ClearcutLoggerClient client;

  public ContextBoundService(Context context, Provider overrides, ListeningExecutorService executor) {
    this.context = context;
    this.overrides = overrides;
    this.executor = executor;
  }

  /**
   * Synchronized, so concurrent first sends on a multi-thread executor build only one client.
   */
  private synchronized ClearcutLoggerClient client() {
    if (client == null) {
      BindingSource logSource = ((BindingSource[]) overrides.get())[0];
      client = new ClearcutLoggerClient(context, (String) logSource.or(context.getPackageName()),
          ClearcutOptions.DEFAULT);
    }
    return client;
  }

  @Override
  public void send(Object logEvent) {
    // The client is obtained inside the task, so its construction runs on the executor, not on the
    // caller's thread.
    executor.execute(() -> client().send(logEvent));
  }
}
