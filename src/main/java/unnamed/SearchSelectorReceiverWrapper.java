/*
 * Broadcast receiver base that holds a volatile injected flag and a lock object, which a subclass
 * can use to guard one-time injection.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SearchSelectorReceiverWrapper extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
