/*
 * Callback that acts on one CacheLoadTask, as ModeTaskCallback does.
 */
package unnamed;

public interface TaskCallback {
    void onTask(CacheLoadTask task);
}
