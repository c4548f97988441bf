/*
 * Maps worker class names to providers of their assisted factories and builds each worker from the
 * factory found.
 */
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.Map;

/** Creates workers through the factory bound to their class name. */
public final class MapWorkerFactory {
  private final Map<String, ? extends Provider> workers;

  public MapWorkerFactory(Map<String, ? extends Provider> workers) {
    this.workers = workers;
  }

  /** A new worker of the named class, or null when no factory is bound to it. */
  public ListenableWorker createWorker(Context context, String className, WorkerParameters params) {
    Provider factory = workers.get(className);
    if (factory == null) {
      return null;
    }
    // The factory is fetched from its provider on every call; the cast throws if the bound
    // provider yields anything other than a WorkerAssistedFactory.
    return ((WorkerAssistedFactory) factory.get()).create(context, params);
  }
}
