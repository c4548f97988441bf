/*
 * Foreground service that keeps an ongoing notification on screen while it runs; the notification
 * leads into the search selector flow. onCreate picks the static selectorType from a flag and the
 * setup completion state. It then builds the notification from that variant's resources and starts
 * in the foreground. A single static locale-change receiver is registered in onCreate and
 * unregistered in onDestroy. startService and stopService are the entry points for other code.
 */
package com.google.android.apps.setupwizard.searchselector.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;
import com.google.android.apps.setupwizard.searchselector.R;

import unnamed.SearchSessionManager;
import unnamed.InjectedService2;
import unnamed.NotificationRefreshReceiver;
import unnamed.ChoiceFlowVariant;
import unnamed.SearchSelectorFlags;
import unnamed.PreloadChoiceHelper;
import unnamed.Logger2;
import unnamed.ChoiceDelegate;
import unnamed.PendingIntents;

public class NotificationHelperService extends InjectedService2 {
    public ChoiceDelegate dependencies;
    public SearchSessionManager startupController;
    /**
     * Static, so it keeps the variant onCreate last chose even after the service stops; it starts
     * as LEGACY.
     */
    private static ChoiceFlowVariant selectorType;
    private static final Logger2 logger;

    final static BroadcastReceiver localeChangeReceiver = new NotificationRefreshReceiver();

    static {
        logger = new Logger2(NotificationHelperService.class);
        selectorType = ChoiceFlowVariant.LEGACY;
    }

    /**
     * Returns the current variant's summaryResId; onCreate passes it to buildNotification as the
     * body text.
     */
    public static int getTitleResId() {
        final int summaryResId = NotificationHelperService.selectorType.summaryResId;
        final ChoiceFlowVariant legacy = ChoiceFlowVariant.LEGACY;
        return summaryResId;
    }

    /**
     * Returns the current variant's titleResId; onCreate passes it as the title.
     */
    public static int getContentResId() {
        final int titleResId = NotificationHelperService.selectorType.titleResId;
        final ChoiceFlowVariant legacy = ChoiceFlowVariant.LEGACY;
        return titleResId;
    }

    /**
     * The tap target and the single action both open the selector activity, through separate
     * PendingIntents. The title text also names the channel.
     */
    public static Notification buildNotification(final Context context, final int titleRes, final int textRes) {
        final PendingIntent contentIntent = PendingIntents.create(context, createSelectorIntent(context));
        final CharSequence text = context.getText(titleRes);
        final CharSequence text2 = context.getText(textRes);
        final NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        // Creating a channel with an id that already exists adds no second channel, so the
        // notification can be rebuilt. Sound, vibration and lights are all off.
        final NotificationChannel notificationChannel = new NotificationChannel("search_selector_channel", text, 3);
        notificationChannel.setSound(null, null);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationManager.createNotificationChannel(notificationChannel);
        final Notification.Action[] array = { null };
        final Icon withResource = Icon.createWithResource(context, R.drawable.setup_wizard_notification_icon);
        // The action label is read from the variant's iconResId field.
        final int resumeTextResId = NotificationHelperService.selectorType.iconResId;
        final ChoiceFlowVariant legacy = ChoiceFlowVariant.LEGACY;
        final PendingIntent resumeIntent = PendingIntents.create(context, createSelectorIntent(context));
        array[0] = new Notification.Action.Builder(withResource, context.getText(resumeTextResId), resumeIntent).build();
        // Ongoing, not auto-cancelled and without a timestamp, so the user cannot swipe it away.
        final Notification.Builder setOngoing = new Notification.Builder(context, "search_selector_channel").setVisibility(Notification.VISIBILITY_PUBLIC).setStyle(new Notification.BigTextStyle().bigText(text2)).setContentTitle(text).setContentText(text2).setSmallIcon(Icon.createWithResource(context, R.drawable.setup_wizard_notification_icon)).setContentIntent(contentIntent).setActions(array).setOngoing(true);
        setOngoing.setShowWhen(false);
        setOngoing.setAutoCancel(false);
        // Only the non-variant notification gets the accent color, the colorized background and
        // the large search icon.
        if (!(Boolean) SearchSelectorFlags.useVariantNotification.get()) {
            setOngoing.setColor(context.getResources().getColor(R.color.color_accent_dark)).setColorized(true).setLargeIcon(Icon.createWithResource(context, R.drawable.quantum_ic_search_white_24));
        }
        return setOngoing.build();
    }

    public static void startService(final Context context) {
        // startForegroundService requires the service to call startForeground soon after it
        // starts, which onCreate does.
        context.startForegroundService(new Intent(context, NotificationHelperService.class));
    }

    public static void stopService(final Context context) {
        context.stopService(new Intent(context, NotificationHelperService.class));
    }

    private static Intent createSelectorIntent(final Context context) {
        final Intent intent = new Intent(context, DseFlowControlActivity.class);
        intent.setFlags(268468224);
        return intent;
    }

    /**
     * Returns null, so the service can be started but not bound.
     */
    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        Logger2 logger_ = logger;
        logger_.logInfo("Starts notification service");
        super.onCreate();
        this.startupController.launchInitialize();
        if ((Boolean) SearchSelectorFlags.useVariantNotification.get()) {
            // The completion state minus one picks the variant. For example, a state of 3 gives
            // case 2, BROWSER; 2 gives BROWSER_AND_SEARCH_ENGINE and 4 gives SEARCH_ENGINE. Any
            // other state falls back to BROWSER_AND_SEARCH_ENGINE with a warning.
            switch (PreloadChoiceHelper.getSetupCompletionState(this, 3, false) - 1) {
                case 1: {
                    selectorType = ChoiceFlowVariant.BROWSER_AND_SEARCH_ENGINE;
                    break;
                }
                case 2: {
                    NotificationHelperService.selectorType = ChoiceFlowVariant.BROWSER;
                    break;
                }
                case 3: {
                    NotificationHelperService.selectorType = ChoiceFlowVariant.SEARCH_ENGINE;
                    break;
                }
                default: {
                    logger_.logWarning("Uses IncompleteSelector.BROWSER_AND_SEARCH_ENGINE as default.");
                    selectorType = ChoiceFlowVariant.BROWSER_AND_SEARCH_ENGINE;
                    break;
                }
            }
        }
        else {
            selectorType = ChoiceFlowVariant.LEGACY;
        }
        // Must come after the variant is chosen, because both resource getters read selectorType.
        this.startForeground(1324, buildNotification(this, getContentResId(), getTitleResId()));
        this.dependencies.logFlagEvent(true, false);
        // From API 33, registerReceiver takes an extra flags argument; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(NotificationHelperService.localeChangeReceiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"), 2);
        }
        else {
            this.registerReceiver(NotificationHelperService.localeChangeReceiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification when the service leaves the foreground.
        this.stopForeground(true);
        // Pairs with the registration in onCreate.
        this.unregisterReceiver(NotificationHelperService.localeChangeReceiver);
    }
}
