/*
 * Binder proxy bound to the descriptor held by ServiceConnectionHolder, which must match the
 * remote service's interface descriptor.
 */
package unnamed;

import android.os.IBinder;

/** Proxy of a browser's remote ICustomTabsService (newSession 3, warmup 2, extraCommand 5 go through its binder). */
public final class CustomTabsServiceProxy extends ServiceProxy {
  public CustomTabsServiceProxy(IBinder binder) {
    super(binder, ServiceConnectionHolder.DESCRIPTOR);
  }
}
