/*
 * Keeps one static bound connection. create binds on the application context when none exists,
 * then waits outside the lock for that connection's latch. release unbinds and clears the static
 * state, so the next create binds again. Every caller shares the same Connection until release,
 * and its service field follows the connect and disconnect callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app store's IDseService, bound on first use and shared until released. The bind intent is
 * the interface name, limited to the app store package.
 */
public final class DseServiceFactory {
  private static final String APP_STORE_PACKAGE = "com.android.vending";
  /** How long create waits for the connection, in the caller's unit. */
  private static final long BIND_TIMEOUT = 10;
  private static final Logger2 logger = new Logger2(DseServiceFactory.class);
  private static Context boundContext;
  private static Connection connection;

  private DseServiceFactory() {}

  /**
   * The connected service, or null when the app store cannot be bound or does not connect in time
   * (its caller then fails with a NullPointerException and retries after release).
   */
  public static DseService create(Context context, TimeUnit unit) throws InterruptedException {
    Connection current;
    // Binding and storing happen under the class lock, the same lock that release holds as a
    // synchronized static method, so create and release never interleave on these fields.
    synchronized (DseServiceFactory.class) {
      if (connection == null) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent("com.android.vending.setup.IDseService").setPackage(APP_STORE_PACKAGE);
        Connection newConnection = new Connection();
        if (!appContext.bindService(intent, newConnection, Context.BIND_AUTO_CREATE)) {
          logger.logWarning("Failed to bind the app store's DSE service.");
          // A failed bind is still unbound and nothing is stored, so the next create tries to bind
          // again.
          appContext.unbindService(newConnection);
          return null;
        }
        boundContext = appContext;
        connection = newConnection;
      }
      current = connection;
    }
    // The wait happens outside the lock, so a slow connect does not block release or other
    // callers. BIND_TIMEOUT counts in the caller's unit; for example, SECONDS gives 10 seconds.
    if (!current.connected.await(BIND_TIMEOUT, unit)) {
      logger.logWarning("Timed out binding the app store's DSE service.");
      return null;
    }
    // This can be null after a disconnect even though the latch already opened, because the latch
    // stays at zero.
    return current.service;
  }

  /** Unbinds the service, so the next create binds it again. */
  public static synchronized void release() {
    if (connection != null) {
      boundContext.unbindService(connection);
      connection = null;
      boundContext = null;
    }
  }

  private static final class Connection implements ServiceConnection {
    /**
     * The count of 1 is released once, by the first connect, and is never reset.
     */
    final CountDownLatch connected = new CountDownLatch(1);
    volatile DseService service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      service = new DseService(binder);
      connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      service = null;
    }
  }
}
