/*
 * Scheduled pool on the given thread factory. Both decorateTask overrides pass the pool's own
 * RunnableScheduledFuture, which already wraps the submitted Runnable or Callable, through
 * TaskDecorators.decorate. close() passes the pool to CustomTabsCallback.closeExecutor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public ScheduledExecutor(ThreadFactory threadFactory) {
        // ScheduledThreadPoolExecutor keeps a fixed pool of core threads, so with one core thread
        // scheduled work runs one task at a time.
        super(1, threadFactory);
    }

    @Override
    protected final RunnableScheduledFuture decorateTask(Runnable runnable, RunnableScheduledFuture task) {
        return TaskDecorators.decorate(task);
    }

    @Override
    protected final RunnableScheduledFuture decorateTask(Callable callable, RunnableScheduledFuture task) {
        return TaskDecorators.decorate(task);
    }

    @Override
    public final void close() {
        CustomTabsCallback.closeExecutor(this);
    }
}
