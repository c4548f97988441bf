/*
 * Receiver for the notification show-up broadcast, with static helpers for its follow-up work.
 * onReceive injects the fields once and keeps the broadcast alive with goAsync. It then runs a
 * Phenotype sync limited to 25 seconds, followed by NotificationShowUpTask with the receiver,
 * context, intent and pending result. checkEligibility schedules pre-sync and, on recent
 * platforms, also starts an eligibility check.
 */
package com.google.android.apps.setupwizard.searchselector.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;

import java.util.concurrent.TimeUnit;

import unnamed.OnboardingHelper;
import unnamed.AppChoicesManager;
import unnamed.SearchSelectorReceiverWrapper;
import unnamed.NotificationShowUpTask;
import unnamed.NotificationShowUpListener;
import unnamed.PhenotypeManager;
import unnamed.SearchSelectorPrefs;
import unnamed.AndroidIdCache;
import unnamed.Logger2;
import unnamed.ChoiceDelegate;
import unnamed.WizardUtils;
import unnamed.Injection;
import unnamed.BackgroundExecutor2;
import unnamed.VersionUtils;
import unnamed.FeatureFlags;

/**
 * A thin broadcast receiver for the notification show-up intent.
 */
public class NotificationShowUpReceiver extends SearchSelectorReceiverWrapper {
    public ChoiceDelegate eligibilityDependencies;
    public BackgroundExecutor2 backgroundExecutor;
    public static final Logger2 logger = new Logger2(NotificationShowUpReceiver.class);

    /**
     * Does nothing unless completion logging is enabled; otherwise it passes the result and time
     * to the shared app-choices singleton.
     */
    public static void logEvent(Context context, int eventResult, long eventTimeMillis) {
        if (!FeatureFlags.isCompletionLoggingEnabled()) {
            return;
        }
        AppChoicesManager.appChoiceFactory.getSingleton().updateCompletionStatus(context, eventResult, eventTimeMillis);
    }

    public static void resetSyncState(Context context) {
        // A selection in phase 1 moves to phase 2 and its stored choice is cleared. Other phases
        // are left alone, so a second call changes nothing more.
        if (SearchSelectorPrefs.getBrowserPhase(context) == 1) {
            SearchSelectorPrefs.setSelectedBrowserPhase(context, 2);
            SearchSelectorPrefs.clearSelectedBrowser(context);
        }
        if (SearchSelectorPrefs.getSearchEnginePhase(context) == 1) {
            SearchSelectorPrefs.setSelectedSearchEnginePhase(context, 2);
            SearchSelectorPrefs.clearSelectedSearchEngine(context);
        }

    }

    public final void checkEligibility(Context context) {
        long androidId = (Long) AndroidIdCache.ANDROID_ID.get(context);
        // A cached ID of 0 counts as no ID, and then pre-sync is skipped.
        if (androidId != 0L) {
            logger.logWarning("No cached value. Start eligibility checking.");
            final Logger2 preSyncLogger = PreSyncJobService.logger;
            OnboardingHelper.schedulePreSyncJob(context, false);
            if (VersionUtils.isRecentPlatform()) {
                ChoiceDelegate fetcherHolder = eligibilityDependencies;
                // Uses eligibilityDependencies, so injection must have run first.
                fetcherHolder.startEligibilityCheck();
            }
            return;
        }
        logger.logWarning("No AndroidID, skip the pre-sync.");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked under injectLock so the fields are injected once, before the executor is
        // used below.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    Object component = Injection.getComponent(context);
                    ((NotificationShowUpListener) component).onNotificationShowUp(this);
                    injected = true;
                }
            }
        }

        String action = intent.getAction();
        logger.logInfo("Receive intent: " + action);
        BroadcastReceiver.PendingResult result = goAsync();
        // The same executor runs the timeout and then the task; the task gets the pending result
        // to finish.
        WizardUtils.withTimeout(PhenotypeManager.getInstance(context.getApplicationContext()).sync(),
                        25L, TimeUnit.SECONDS, backgroundExecutor)
                .addListener(new NotificationShowUpTask(this, context, intent, result), backgroundExecutor);
    }
}
