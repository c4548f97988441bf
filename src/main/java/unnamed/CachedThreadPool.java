/*
 * Thread pool with no core threads and an effectively unbounded maximum (Integer.MAX_VALUE). Idle
 * threads expire after 60 of the given units, and close() passes the pool to
 * CustomTabsCallback.closeExecutor.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public CachedThreadPool(TimeUnit timeUnit, BlockingQueue queue, ThreadFactory threadFactory) {
        super(0, 2147483647, 60, timeUnit, queue, threadFactory);
    }

    @Override
    public final void close() {
        CustomTabsCallback.closeExecutor(this);
    }
}
