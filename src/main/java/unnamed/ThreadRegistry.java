/*
 * Thread factory that makes a StatefulThread at a fixed priority for each task. It records the
 * thread in a weakly keyed set and attaches start and finish callbacks that point back to this
 * registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadFactory;

public final class ThreadRegistry implements ThreadFactory {
    public final Object lock = new Object();
    public final Set threads = Collections.newSetFromMap(new WeakHashMap());
    public final Set retired = new CompactSet();
    private final int priority;

    public ThreadRegistry(int priority) {
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StatefulThread thread;
        // Creation, registration and callback wiring all happen under lock, so a thread is fully
        // wired before any caller can start it.
        synchronized (this.lock) {
            thread = new StatefulThread(this.priority, runnable);
            this.threads.add(thread);
            thread.startedCallback = new DispatchRunnable(this, thread, 15);
            thread.finishedCallback = new DispatchRunnable(this, thread, 16);
        }
        return thread;
    }
}
