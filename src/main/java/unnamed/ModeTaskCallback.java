package unnamed;

/**
 * Applies one fixed action to every task it visits.
 */
public final class ModeTaskCallback implements TaskCallback {

    // 0 refreshes auto-refreshing tasks; any other value resets the task.
    private final int mode;

    public ModeTaskCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onTask(CacheLoadTask task) {
        if (this.mode != 0) {
            task.reset();
            return;
        }
        if (task.autoRefresh) {
            task.refresh();
        }
    }
}
