/*
 * Each task registers itself with the shared deferredRefresher when it is constructed. reset
 * clears the cached value directly. refresh only queues a TaskRunnable of kind 3 on the context's
 * executor, so the value changes later, on that executor's thread.
 */
package unnamed;

/**
 * The cached value of one flag, loaded from the flag store of its context: reset() drops it,
 * refresh() loads it again (TaskRunnable kind 3). While the user is locked, refreshes of
 * auto-refreshing tasks wait for the unlock (deferredRefresher).
 */
public final class CacheLoadTask {
  public static final DeferredRefresher deferredRefresher = new DeferredRefresher();
  public final LoaderContext context;
  public final FlagSource flagSource;
  /** Refreshed whenever the flags of the context change. */
  public final boolean autoRefresh;
  /** Registers for flag updates even when no start-up task is scheduled. */
  public final boolean registerAlways;
  /**
   * Volatile, so a value written or cleared on one thread is seen by readers on other threads.
   */
  public volatile Object value;

  public CacheLoadTask(LoaderContext context, FlagSource flagSource) {
    this.context = context;
    this.flagSource = flagSource;
    this.autoRefresh = flagSource.enabled;
    this.registerAlways = flagSource.hidden;
    deferredRefresher.add(this);
  }

  public void reset() {
    value = null;
  }

  public void refresh() {
    context.executor().execute(new TaskRunnable(this, 3));
  }
}
