/*
 * Broadcast receiver that rebuilds any active notification with id 1324 using the helper's current
 * content and title strings. It reposts the notification under the same id, so it replaces the old
 * one in place.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.setupwizard.searchselector.notification.NotificationHelperService;

public final class NotificationRefreshReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        NotificationManager service = context.getSystemService(NotificationManager.class);
        // Only notifications that are currently posted are refreshed; if none matches, nothing is
        // posted.
        for (StatusBarNotification notification : service.getActiveNotifications()) {
            if (notification.getId() == 1324) {
                service.notify(1324,
                        NotificationHelperService.buildNotification(context, NotificationHelperService.getContentResId(),
                        NotificationHelperService.getTitleResId()));
            }
        }
    }
}
