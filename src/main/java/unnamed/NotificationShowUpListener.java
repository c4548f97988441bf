/*
 * Declares one callback that receives a NotificationShowUpReceiver.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.notification.NotificationShowUpReceiver;

public interface NotificationShowUpListener {
  void onNotificationShowUp(NotificationShowUpReceiver receiver);
}
