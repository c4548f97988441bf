/*
 * Runs a task while a watchdog action, a DispatchRunnable holding the running thread, is scheduled
 * one timeout unit ahead on the owner's scheduler.
 */
package unnamed;

public final class WatchdogRunnable implements Runnable {
    public final WatchdogExecutor owner;
    public final Runnable delegate;

    public WatchdogRunnable(WatchdogExecutor owner, Runnable delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        DispatchRunnable runnable = new DispatchRunnable(this, thread, 13, (char[]) null);
        WatchdogExecutor owner = this.owner;
        StallTimeout timeout = owner.timeout;
        timeout.check();
        ScheduledHandle future = owner.scheduler.schedule(runnable, 1L, timeout.unit());
        try {
            this.delegate.run();
        } finally {
            // Runs in finally, so a task that ends normally or by throwing cancels its pending
            // watchdog.
            future.cancel(false);
        }
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
