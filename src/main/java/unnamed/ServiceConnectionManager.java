/*
 * One shared instance, made lazily under the class lock, through which clients bind and unbind
 * services with the context they pass in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Process-wide binder of platform-services services.
 */
public final class ServiceConnectionManager {
  public static ServiceConnectionManager instance;

  static ServiceConnectionManager get() {
    synchronized (ServiceConnectionManager.class) {
      if (instance == null) {
        instance = new ServiceConnectionManager();
      }
      return instance;
    }
  }

  public boolean bind(Context context, Intent intent, ServiceConnection connection) {
    // BIND_AUTO_CREATE has the system create the service when needed; the result is false when the
    // bind cannot be made.
    return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
  }

  public void unbind(Context context, ServiceConnection connection) {
    context.unbindService(connection);
  }
}
