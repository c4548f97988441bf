/*
 * Background work for a broadcast that decides whether to check eligibility, start or stop the
 * search-choice notification service. With the browser selector flag on, it requires a minimum
 * Play version and stops on managed devices. It then routes by intent action: some actions
 * continue into component enabling and ineligibility recovery, and the paths that survive end in
 * page-type handling. With the flag off, a simpler action switch runs, gated on whether a search
 * engine is already chosen. Every branch leaves the done block and reaches the finish call on the
 * pending broadcast result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.setupwizard.searchselector.notification.NotificationHelperService;
import com.google.android.apps.setupwizard.searchselector.notification.NotificationShowUpReceiver;

import java.time.Instant;

public final class NotificationShowUpTask implements Runnable {
    /**
     * Supplies the eligibility dependencies and the checkEligibility call used by the page-type
     * paths.
     */
    public final NotificationShowUpReceiver receiver;
    public final Context context;
    public final Intent intent;
    /**
     * Keeps the broadcast open while this runs off the main thread; it must be finished once run
     * completes.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public NotificationShowUpTask(NotificationShowUpReceiver receiver, Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        // The flag is read once at the start, so a change during run cannot switch paths partway
        // through.
        boolean enabled = ((Boolean) SearchSelectorFlags.enableBrowserSelector.get()).booleanValue();
        Context context = this.context;
        Intent intent = this.intent;
        // Labeled block: break done skips all remaining logic and goes straight to finishing the
        // broadcast.
        done: {
            // With the flag off, the outer else branches handle the broadcast: an already selected
            // search engine or an unsupported device stops the service, and otherwise the action
            // decides.
            if (enabled) {
                NotificationShowUpReceiver receiver = this.receiver;
                Intent defaultBrowserIntent = PreloadChoiceHelper.BROWSER_INTENT;
                context.getClass();
                // Devices below the minimum Play version take the else branch, which logs a metric
                // and stops the service.
                if (PreloadChoiceHelper.getPlayVersionCode(context) >= FeatureFlags.INSTANCE.get().getMinPlayVersion()) {
                    // Managed devices stop the service and log with the same arguments as the
                    // ineligible page-type path below.
                    if (ManagedDeviceChecker.isManaged(context)) {
                        NotificationShowUpReceiver.logger.logInfo("Stopped the notification on managed devices.");
                        NotificationHelperService.stopService(context);
                        NotificationShowUpReceiver.logEvent(context, 1, 0L);
                    } else {
                        String action = intent.getAction();
                        // leaving this block early skips straight to the page type handling below
                        pageTypeCheck: {
                            // The switch uses the action's hash code to pick a case. Each case
                            // then confirms the action with equals, because different strings can
                            // share a hash code. A mismatch leads to break done.
                            switch (action.hashCode()) {
                                case -973946705:
                                    if (action.equals("com.google.android.setupwizard.SELECT_SEARCH_ENGINE_PRESYNC_FINISHED")) {
                                        // Presync finished continues only if a page type is
                                        // already stored. Page type 0 means nothing has been
                                        // decided, so the task warns and stops.
                                        if (SearchSelectorPrefs.getDsePageType(context) != 0) {
                                            break pageTypeCheck;
                                        }
                                        NotificationShowUpReceiver.logger.logWarning("No value after eligibility checking.");
                                    }
                                    break done;
                                case -816838866:
                                    if (action.equals("com.google.android.setupwizard.ACTION_DEFERRED_NOTIFICATION_SNOOZED")) {
                                        // A snoozed deferred notification is handled only when the
                                        // fallback flag is on; otherwise it is logged and ignored.
                                        if (((Boolean) SearchSelectorFlags2.DEFERRED_NOTIFICATION_SNOOZED_FLAG.getValue()).booleanValue()) {
                                            break pageTypeCheck;
                                        }
                                        NotificationShowUpReceiver.logger.logInfo("Deferred notification snoozed fallback is disabled. Ignored the intent.");
                                    }
                                    break done;
                                case 279601975:
                                    if (action.equals("com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
                                        // The sync state is reset before the lifecycle extra is
                                        // read.
                                        NotificationShowUpReceiver.resetSyncState(context);
                                        // A deferred lifecycle means the deferred setup has just
                                        // ended, so the deferred flag is cleared. Otherwise the
                                        // deferredEnabled extra is stored, and processing stops
                                        // while deferred setup is still to come.
                                        if (intent.getStringExtra("lifecycle").equals("deferred")) {
                                            NotificationShowUpReceiver.logger.logInfo("Deferred setup is finished.");
                                            SearchSelectorPrefs.setDeferredAvailable(context, false);
                                        } else {
                                            // Defaults to false when the extra is missing, which
                                            // lets processing continue.
                                            boolean deferredEnabled = intent.getBooleanExtra("deferredEnabled", false);
                                            NotificationShowUpReceiver.logger.logInfo(CommonBase.formatBoolean(deferredEnabled, "Deferred available: "));
                                            SearchSelectorPrefs.setDeferredAvailable(context, deferredEnabled);
                                            if (deferredEnabled) {
                                                break done;
                                            }
                                        }
                                        // When setup ends on a DMA-capable version with the page
                                        // type still 0, the device is treated as set up offline.
                                        // It gets the post-setup grace period and the toggle state
                                        // is logged.
                                        if (VersionUtils.isAtLeastDma() && SearchSelectorPrefs.getDsePageType(context) == 0) {
                                            NotificationShowUpReceiver.logger.logInfo("Setup finished with unknown page type. Mark as offline setup.");
                                            SearchSelectorPrefs.setUsePostSetupGracePeriod(context, true);
                                            receiver.eligibilityDependencies.logToggleState(true);
                                        }
                                        // Setup finished jumps past component enabling and
                                        // recovery, straight to page-type handling.
                                        break pageTypeCheck;
                                    }
                                    break done;
                                case 798292259:
                                    if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                                        // A plain break leaves only the switch, so boot and
                                        // package-replaced continue into component enabling and
                                        // recovery below.
                                        break;
                                    }
                                    break done;
                                case 935653092:
                                    // Appeared with the fallback flag on stops the service; in
                                    // every case processing ends here.
                                    if (action.equals("com.google.android.setupwizard.ACTION_DEFERRED_NOTIFICATION_APPEARED")
                                            && ((Boolean) SearchSelectorFlags2.DEFERRED_NOTIFICATION_SNOOZED_FLAG.getValue()).booleanValue()) {
                                        NotificationShowUpReceiver.logger.logInfo("Stopped the notification service due to deferred notification snoozed fallback is enabled.");
                                        NotificationHelperService.stopService(context);
                                    }
                                    break done;
                                case 1737074039:
                                    if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                                        break;
                                    }
                                    break done;
                                default:
                                    // Unknown actions do nothing except finish the broadcast.
                                    break done;
                            }
                            PackageManager packageManager = context.getPackageManager();
                            String packageName = context.getPackageName();
                            // ChoiceFlowActivity is named relative to this app's own package.
                            String activityName = String.valueOf(packageName).concat(".ChoiceFlowActivity");
                            ComponentName componentName = new ComponentName(packageName, activityName);
                            Logger2 logger = NotificationShowUpReceiver.logger;
                            logger.logInfo(CommonBase.formatBoolean(FeatureFlags.isDmaBlocking(), "Enabling ChoiceFlowActivity for DMA blocking experience: "));
                            boolean dmaBlocking = FeatureFlags.isDmaBlocking();
                            int enabledState;
                            // In PackageManager terms, state 1 is COMPONENT_ENABLED_STATE_ENABLED
                            // and 2 is COMPONENT_ENABLED_STATE_DISABLED, so the activity is
                            // enabled only for DMA blocking. Flag 1 is DONT_KILL_APP.
                            if (true != dmaBlocking) {
                                enabledState = 2;
                            } else {
                                enabledState = 1;
                            }
                            packageManager.setComponentEnabledSetting(componentName, enabledState, 1);
                            // Recovery and page-type handling wait until user setup is complete
                            // and no deferred setup is pending.
                            if (!SearchEngineSettings.isUserSetupComplete(context) || SearchSelectorPrefs.isDeferredAvailable(context)) {
                                logger.logInfo("Setup is incompleted or deferred available");
                                break done;
                            }
                            NotificationShowUpReceiver.resetSyncState(context);
                            // After a skipped recovery, the mark is set to the target version. For
                            // example, with target 5 and mark 4 the check runs once, after which 5
                            // > 5 stops it.
                            if (FeatureFlags.getTargetVersion() > SearchSelectorPrefs.getIneligibilityRecoveryMark(context)) {
                                context.getClass();
                                // The Play version is read again here and compared with a second
                                // threshold, separate from the minimum checked at the top.
                                long playVersion = PreloadChoiceHelper.getPlayVersionCode(context);
                                PreloadChoiceHelper.logger.logInfo("Ineligibility recovery available check - current Play version: " + playVersion
                                        + ", min required version: " + FeatureFlags.getMinRequiredVersion());
                                // Below the required version, recovery is neither started nor
                                // marked as done, so a later broadcast tries again.
                                if (playVersion >= FeatureFlags.getMinRequiredVersion()) {
                                    context.getClass();
                                    // Only page type 1, which the log below calls ineligible, is
                                    // recovered. It is reset to 0, flagged as ongoing and
                                    // re-checked, which ends this run.
                                    if (SearchSelectorPrefs.getDsePageType(context) == 1) {
                                        logger.logInfo("Starts ineligibility recovery.");
                                        SearchSelectorPrefs.setDsePageType(context, 0);
                                        SearchSelectorPrefs.setIneligibilityRecoveryOngoing(context, true);
                                        receiver.checkEligibility(context);
                                        break done;
                                    }
                                    logger.logInfo("Skips ineligibility recovery because the device is not ineligible, value: "
                                            + SearchSelectorPrefs.getDsePageType(context));
                                    boolean dseSelectionComplete = PreloadChoiceHelper.isDseSelectionComplete(context);
                                    // Logs eligibility state 2 when the search engine selection is
                                    // complete and 3 otherwise.
                                    receiver.eligibilityDependencies.logEligibilityState(true != dseSelectionComplete ? 3 : 2);
                                    SearchSelectorPrefs.setIneligibilityRecoveryMark(context, FeatureFlags.getTargetVersion());
                                }
                            }
                        }
                        // Page type 0 has no result yet, so eligibility is checked; any stored
                        // type is used as it is.
                        if (SearchSelectorPrefs.getDsePageType(context) == 0) {
                            receiver.checkEligibility(context);
                        } else {
                            context.getClass();
                            // When the in-field notification is on and the migration is not
                            // recorded, a cached page type tied to an Agassi or unknown search
                            // engine program is discarded and eligibility is checked again.
                            if (PreloadChoiceHelper.isInfieldNotificationEnabled()) {
                                if (SearchSelectorPrefs.getPrefs(context).getBoolean("agassi_to_dma_migration_completed", false)) {
                                    PreloadChoiceHelper.logger.logDebug("Agassi to DMA migration has completed.");
                                } else {
                                    String searchEngineProgram = SearchEngineSettings.getSelectedSearchEngineProgram(context);
                                    PreloadChoiceHelper.logger.logDebug(CommonBase.formatString(searchEngineProgram, "Search engine program is ", "."));
                                    if (Checks.contains(searchEngineProgram, "Agassi") || Checks.contains(searchEngineProgram, "unknown")) {
                                        SearchSelectorPrefs.setDsePageType(context, 0);
                                        SearchSelectorPrefs.clearSelectedSearchEngine(context);
                                        NotificationShowUpReceiver.logger.logInfo("Cached page type is cleared.");
                                        receiver.checkEligibility(context);
                                        break done;
                                    }
                                }
                            }
                            // Ineligible devices only log. Otherwise the service starts unless the
                            // setup completion state is 1. The event records the page type with
                            // the current epoch seconds when the service starts, or 0 when it does
                            // not.
                            if (SearchSelectorPrefs.getDsePageType(context) == 1) {
                                NotificationShowUpReceiver.logger.logInfo("PageType is ineligible");
                                NotificationShowUpReceiver.logEvent(context, 1, 0L);
                            } else if (PreloadChoiceHelper.getSetupCompletionState(context, 3, false) != 1) {
                                NotificationHelperService.startService(context);
                                NotificationShowUpReceiver.logEvent(context, SearchSelectorPrefs.getDsePageType(context), Instant.now().getEpochSecond());
                            } else {
                                NotificationShowUpReceiver.logEvent(context, SearchSelectorPrefs.getDsePageType(context), 0L);
                            }
                        }
                    }
                } else {
                    ChoiceDelegate delegate = receiver.eligibilityDependencies;
                    // Builds a nested metric: an ExtendedRecord with visible set and value 16 set
                    // in its bit field. It is wrapped into the service info and then the client
                    // info, and logged under event id 208808.
                    DefaultInstanceProvider clientInfoBuilder = ClientInfo.DEFAULT_INSTANCE.newBuilder();
                    clientInfoBuilder.getClass();
                    DefaultInstanceProvider serviceInfoBuilder = ServiceInfo.DEFAULT_INSTANCE.newBuilder();
                    serviceInfoBuilder.getClass();
                    DefaultInstanceProvider extendedRecordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();
                    extendedRecordBuilder.getClass();
                    // The builder's message must be mutable before its fields are written
                    // directly.
                    if (!extendedRecordBuilder.message.isMutable()) {
                        extendedRecordBuilder.makeMutable();
                    }
                    ExtendedRecord extendedRecord = (ExtendedRecord) extendedRecordBuilder.message;
                    extendedRecord.bitField0 |= 16;
                    extendedRecord.visible = true;
                    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(extendedRecordBuilder), serviceInfoBuilder);
                    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(serviceInfoBuilder), clientInfoBuilder);
                    delegate.logEvent(208808, MetricBuilders.buildMetricEvent(clientInfoBuilder));
                    NotificationShowUpReceiver.logger.logInfo("Stopped the notification when the Play version is lower than the required version.");
                    // The service is stopped only after the metric has been logged.
                    NotificationHelperService.stopService(context);
                }
            } else if (SearchEngineSettings.hasSelectedSearchEngine(context)) {
                Logger2 logger = NotificationShowUpReceiver.logger;
                // The verbose message is written only when verbose logging is enabled.
                if (Logger2.isVerboseEnabled()) {
                    logger.logVerbose("Search Engine has selected");
                }
                NotificationHelperService.stopService(context);
            } else if (!ChoiceScreenSupport.isDseSupported(context)) {
                NotificationHelperService.stopService(context);
            } else {
                // Uses the same hash-then-equals dispatch as above, without the managed-device,
                // Play version or page-type checks.
                String action = intent.getAction();
                switch (action.hashCode()) {
                    case -816838866:
                        if (action.equals("com.google.android.setupwizard.ACTION_DEFERRED_NOTIFICATION_SNOOZED")
                                && ((Boolean) SearchSelectorFlags2.DEFERRED_NOTIFICATION_SNOOZED_FLAG.getValue()).booleanValue()) {
                            // With the fallback flag on, a snoozed deferred notification starts
                            // the service directly.
                            NotificationHelperService.startService(context);
                        }
                        break;
                    case 279601975:
                        if (action.equals("com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
                            // A deferred lifecycle starts the service at once and clears the
                            // deferred flag. A normal finish stores deferredEnabled and starts the
                            // service only when no deferred setup is pending.
                            if (intent.getStringExtra("lifecycle").equals("deferred")) {
                                NotificationHelperService.startService(context);
                                SearchSelectorPrefs.setDeferredAvailable(context, false);
                                break;
                            }
                            boolean deferredEnabled = intent.getBooleanExtra("deferredEnabled", false);
                            SearchSelectorPrefs.setDeferredAvailable(context, deferredEnabled);
                            if (!deferredEnabled) {
                                NotificationHelperService.startService(context);
                            }
                        }
                        break;
                    case 798292259:
                        // After boot, the service starts only once user setup is complete and
                        // nothing is deferred.
                        if (action.equals("android.intent.action.BOOT_COMPLETED")
                                && SearchEngineSettings.isUserSetupComplete(context) && !SearchSelectorPrefs.isDeferredAvailable(context)) {
                            NotificationHelperService.startService(context);
                        }
                        break;
                    case 935653092:
                        if (action.equals("com.google.android.setupwizard.ACTION_DEFERRED_NOTIFICATION_APPEARED")
                                && ((Boolean) SearchSelectorFlags2.DEFERRED_NOTIFICATION_SNOOZED_FLAG.getValue()).booleanValue()) {
                            NotificationHelperService.stopService(context);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Must run once the work is done; otherwise the system keeps the broadcast pending.
        this.pendingResult.finish();
    }
}
