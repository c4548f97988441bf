/*
 * Broadcast receiver that ignores the context and intent and calls the registration's
 * onFilterMatched each time a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ShutdownReceiver extends BroadcastReceiver {
  final BroadcastRegistration callback;

  public ShutdownReceiver(BroadcastRegistration cb) {
    super();
    this.callback = cb;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    BroadcastRegistration br = callback;
    br.onFilterMatched();
  }
}
