/*
 * Static connectivity check based on ConnectivityManager's active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is connected to a network. */
public final class NetworkChecker {
  private NetworkChecker() {}

  public static boolean isConnected(Context context) {
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    // If the context has no connectivity service, the device counts as not connected instead of
    // the call failing.
    if (manager == null) {
      return false;
    }
    NetworkInfo info = manager.getActiveNetworkInfo();
    // With no active network, info is null and the result is false. Otherwise the active network's
    // own connected state decides.
    return info != null && info.isConnected();
  }
}
