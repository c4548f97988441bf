/*
 * One Runnable class shared by several thread helpers. mode picks the branch, and owner and target
 * are cast to whatever that branch needs. The char[] constructor ignores its array.
 */
package unnamed;

import android.util.Log;
import java.util.Arrays;

/**
 * Thread bookkeeping runnable; the mode picks what it does: 13 reports a stalled watched thread,
 * 14 runs a task of a tracking factory and drops the thread from its list afterwards, 15 and 16
 * are a registry thread's started and finished callbacks.
 */
public final class DispatchRunnable implements Runnable {
  private final Object owner;
  private final Object target;
  private final int mode;

  public DispatchRunnable(Object owner, Object target, int mode) {
    this.owner = owner;
    this.target = target;
    this.mode = mode;
  }

  public DispatchRunnable(Object owner, Object target, int mode, char[] marker) {
    this(owner, target, mode);
  }

  @Override
  public final void run() {
    switch (mode) {
      case 13: {
        // In mode 13, owner is only printed. target is the stalled thread, and its name and
        // current stack are logged as a warning.
        Thread thread = (Thread) target;
        Log.w("WatchdogExecutor", "Task " + owner + " is stalled on thread " + thread.getName()
            + " at " + Arrays.toString(thread.getStackTrace()));
        return;
      }
      case 14: {
        TrackingThreadFactory factory = (TrackingThreadFactory) owner;
        // The removal sits in finally, so the thread leaves the factory's list even when the task
        // throws. The list itself serves as the lock.
        try {
          ((Runnable) target).run();
        } finally {
          synchronized (factory.threads) {
            factory.threads.remove(Thread.currentThread());
          }
        }
        return;
      }
      case 15: {
        ThreadRegistry registry = (ThreadRegistry) owner;
        // Modes 15 and 16 move the target between the two collections under registry.lock, so a
        // reader holding that lock never sees it in both.
        synchronized (registry.lock) {
          registry.retired.remove(target);
          registry.threads.add(target);
        }
        return;
      }
      // Any mode other than 13, 14 or 15 takes this finished path.
      default: {
        ThreadRegistry registry = (ThreadRegistry) owner;
        synchronized (registry.lock) {
          registry.threads.remove(target);
          registry.retired.add(target);
        }
      }
    }
  }
}
