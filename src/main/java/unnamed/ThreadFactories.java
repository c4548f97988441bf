/*
 * Sets the Android priority inside each new thread's own body, because Process.setThreadPriority
 * without a tid acts on the calling thread. The static helper wraps another factory so that its
 * threads get sequential names.
 */
package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads that run at the given Android thread priority; also names threads of a pool. */
public final class ThreadFactories implements ThreadFactory {
  private final int priority;

  public ThreadFactories(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(() -> {
      Process.setThreadPriority(priority);
      runnable.run();
    });
  }

  /** Threads from the delegate, named "name #1", "name #2", ... */
  public static ThreadFactory newThreadFactory(String name, ThreadFactory delegate) {
    AtomicInteger count = new AtomicInteger();
    return runnable -> {
      Thread thread = delegate.newThread(runnable);
      // The counter lives in the returned lambda, so each factory numbers its own threads from 1.
      thread.setName(name + " #" + count.incrementAndGet());
      return thread;
    };
  }
}
