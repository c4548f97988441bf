/*
 * Keeps its load tasks in a copy-on-write list, so tasks can be added while a refresh loop is
 * iterating.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Refreshes the auto-refreshing load tasks of a context once its user is unlocked. */
public final class DeferredRefresher {
  private final List<CacheLoadTask> tasks = new CopyOnWriteArrayList<>();

  void add(CacheLoadTask task) {
    tasks.add(task);
  }

  public void schedule(LoaderContext context) {
    ContextUtils.whenUnlocked(context.context, () -> {
      for (CacheLoadTask task : tasks) {
        // Refreshes only tasks whose context is this exact object, compared by identity, and whose
        // autoRefresh is on. Other tasks stay registered but are skipped.
        if (task.context == context && task.autoRefresh) {
          task.refresh();
        }
      }
      return null;
    }, context.executor());
  }
}
