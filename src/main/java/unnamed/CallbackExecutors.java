/*
 * Holds one executor that posts every task onto the main looper's queue, so a task runs later even
 * when it is submitted from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Executors for task callbacks; DEFAULT runs them on the main thread. */
public final class CallbackExecutors {
  public static final Executor DEFAULT = new Handler(Looper.getMainLooper())::post;

  private CallbackExecutors() {}
}
