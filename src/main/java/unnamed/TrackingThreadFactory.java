/*
 * Wraps another thread factory. Each task is wrapped in a DispatchRunnable tied to this factory,
 * and each non-null thread the delegate returns is kept in a set guarded by that set's own
 * monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ThreadFactory;

public final class TrackingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    public final HashSet threads = new HashSet();

    public TrackingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    public final ArrayList getThreads() {
        HashSet hashSet = this.threads;
        // Copies under the same lock that newThread uses, so callers get a snapshot they can
        // iterate while threads are still being added.
        synchronized (hashSet) {
            ArrayList arrayList = new ArrayList(hashSet);
            return arrayList;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        DispatchRunnable runnable2 = new DispatchRunnable(this, runnable, 14, (char[]) null);

        thread = this.delegate.newThread(runnable2);
        if (thread != null) {
            HashSet hashSet = this.threads;
            synchronized (hashSet) {
                hashSet.add(thread);
            }
        }
        return thread;
    }
}
