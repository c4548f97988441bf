/*
 * Creates NotificationHelperService with Robolectric and checks that creating it alone posts
 * notification 1324 in search_selector_channel, marked ongoing, with a content intent and a title
 * equal to the string resource that getContentResId names.
 */
package com.google.android.apps.setupwizard.searchselector.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The ongoing reminder the notification service posts as a foreground service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperServiceTest {

  @Test
  public void postsTheOngoingReminderInItsChannel() {
    ServiceController<NotificationHelperService> controller =
        Robolectric.buildService(NotificationHelperService.class).create();
    NotificationManager manager = controller.get().getSystemService(NotificationManager.class);

    Notification shown = shadowOf(manager).getNotification(1324);
    assertNotNull(shown);
    assertEquals("search_selector_channel", shown.getChannelId());
    // The ongoing flag is tested by bitmask, so other flags may be set as well.
    assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    assertNotNull(shown.contentIntent);
    assertEquals(controller.get().getString(NotificationHelperService.getContentResId()),
        String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
  }
}
