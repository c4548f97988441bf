/*
 * Static helpers over a main-thread Handler and a single-thread executor. Both are created lazily
 * under the class lock on first use and then kept for the life of the process.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Thread checks and hand-offs between the main thread and background threads. */
public final class BackgroundExecutor {
  private static Handler mainHandler;
  private static ExecutorService background;

  private BackgroundExecutor() {}

  public static boolean isMainThread() {
    // Compares the main looper's thread with the current thread, so it works before any Handler
    // exists.
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void checkMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  /** Checks that a main-thread callback runs on the main thread. */
  public static void checkThread() {
    checkMainThread();
  }

  /** Runs the task on the main thread, after what is already queued there. */
  public static void post(Runnable task) {
    mainHandler().post(task);
  }

  /** Queues the task on the main thread, which then hands it to the executor. */
  public static void post(Runnable task, Executor executor) {
    // The executor is called from the main thread, so tasks reach it in post order and after
    // main-thread work already queued.
    mainHandler().post(() -> executor.execute(task));
  }

  /** Runs the task on a shared background thread. */
  public static synchronized void execute(Runnable task) {
    if (background == null) {
      // One thread serves every execute call, so background tasks run one at a time in submission
      // order.
      background = Executors.newSingleThreadExecutor();
    }
    background.execute(task);
  }

  private static synchronized Handler mainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }
}
