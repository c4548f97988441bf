/*
 * Single-method interface that receives a CheckinCompletedReceiver so an implementer can inject
 * it.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.notification.CheckinCompletedReceiver;

public interface CheckinReceiverInjector {
    void injectReceiver(CheckinCompletedReceiver receiver);
}
