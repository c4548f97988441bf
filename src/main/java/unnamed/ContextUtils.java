/*
 * Checks the direct-boot lock state through UserManager. It can also defer a task until the user
 * unlocks, using a one-shot receiver for ACTION_USER_UNLOCKED plus a second check made after
 * registering.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Direct-boot helpers: whether the user's storage is locked, and work deferred until unlock. */
public final class ContextUtils {
  private ContextUtils() {}

  public static boolean isUserLocked(Context context) {
    UserManager userManager = context.getSystemService(UserManager.class);
    // A missing UserManager counts as unlocked, so the task then runs at once.
    return userManager != null && !userManager.isUserUnlocked();
  }

  /**
   * Runs the task on the executor once the user is unlocked (at once when already unlocked) and
   * returns a future of its result.
   */
  public static ListenableFuture whenUnlocked(Context context, Callable<?> task, Executor executor) {
    SettableFuture<Object> future = new SettableFuture<>();
    // Both paths end here: the task runs on the executor, and its value or thrown error completes
    // the future.
    Runnable run = () -> executor.execute(() -> {
      try {
        future.set(task.call());
      } catch (Throwable t) {
        future.setException(t);
      }
    });
    if (!isUserLocked(context)) {
      run.run();
      return future;
    }
    // Registering on the application context lets the receiver outlive a short-lived context
    // passed by the caller.
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    BroadcastReceiver receiver = new BroadcastReceiver() {
      private boolean ran;

      @Override
      public void onReceive(Context receiverContext, Intent intent) {
        // The flag makes the task run once, even when both the broadcast and the re-check below
        // call onReceive.
        synchronized (this) {
          if (ran) {
            return;
          }
          ran = true;
        }
        // After its single run the receiver removes itself, so it does not stay registered.
        appContext.unregisterReceiver(this);
        run.run();
      }
    };
    appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
    // The unlock may have come between the check and the registration.
    if (!isUserLocked(context)) {
      receiver.onReceive(appContext, new Intent(Intent.ACTION_USER_UNLOCKED));
    }
    return future;
  }
}
