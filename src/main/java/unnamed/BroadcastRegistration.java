/*
 * Keeps at most one broadcast receiver registered on the owner's context. Subclasses supply the
 * intent filter. register() always drops any earlier receiver before registering again.
 * unregister() clears the stored receiver, so the two calls can be repeated in any order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class BroadcastRegistration {
  private BroadcastReceiver receiver;
  final ActionBarDelegate owner;

  public BroadcastRegistration(ActionBarDelegate owner) {
    this.owner = owner;
  }

  public abstract IntentFilter getIntentFilter();

  public abstract void onFilterMatched();

  final void unregister() {
    BroadcastReceiver broadcastReceiver = this.receiver;
    if (broadcastReceiver != null) {
      // unregisterReceiver throws IllegalArgumentException for a receiver the context no longer
      // holds. That case is ignored, and the field is still cleared so the next register() starts
      // fresh.
      try {
        this.owner.context.unregisterReceiver(broadcastReceiver);
      } catch (IllegalArgumentException ex) {
        // ignored
      }
      this.receiver = null;
    }
  }

  final void register() {
    unregister();
    IntentFilter filter = getIntentFilter();
    // An empty filter registers nothing. Because unregister() already ran, the object is then left
    // with no receiver at all.
    if (filter.countActions() == 0) {
      return;
    }
    if (this.receiver == null) {
      this.receiver = new ShutdownReceiver(this);
    }
    ActionBarDelegate actionBarDelegate = this.owner;
    BroadcastReceiver broadcastReceiver = this.receiver;
    actionBarDelegate.context.registerReceiver(broadcastReceiver, filter);
  }
}
