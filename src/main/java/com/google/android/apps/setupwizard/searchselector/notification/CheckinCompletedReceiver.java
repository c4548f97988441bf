/*
 * Handles the check-in-finished broadcast. After lazy injection it reads the success extra and
 * acts only on success. It also needs deferred check-in to be off, or setup to be complete with no
 * deferred flow available. On recent platforms it keeps the broadcast alive with goAsync, runs a
 * Phenotype sync limited to 30 seconds, and hands the context and pending result to a callback on
 * the background executor. On older platforms it schedules the pre-sync job at once and then sets
 * this receiver's component state.
 */
package com.google.android.apps.setupwizard.searchselector.notification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;

import java.util.concurrent.TimeUnit;

import unnamed.StringHelper;
import unnamed.DeferredCallback;
import unnamed.OnboardingHelper;
import unnamed.CheckinReceiverInjector;
import unnamed.SearchSelectorReceiverBase;
import unnamed.PhenotypeManager;
import unnamed.SearchEngineSettings;
import unnamed.SearchSelectorPrefs;
import unnamed.Logger2;
import unnamed.ChoiceDelegate;
import unnamed.WizardUtils;
import unnamed.ListenableFuture;
import unnamed.Injection;
import unnamed.BackgroundExecutor2;
import unnamed.VersionUtils;
import unnamed.FeatureFlags;
import unnamed.Checks;

/**
 * Receives checkin complete after sync success and trigger
 * {@link PreSyncJobService} to do the real sync.
 */
public final class CheckinCompletedReceiver extends SearchSelectorReceiverBase {
    public ChoiceDelegate dependencies;
    public BackgroundExecutor2 backgroundExecutor;
    private final String successExtra = "success";
    public final Logger2 logger = new Logger2(CheckinCompletedReceiver.class);

    /**
     * Returns the injected executor; if injection has not set it, Checks.throwUninitialized is
     * called with the field name.
     */
    public final BackgroundExecutor2 getBackgroundExecutor() {
        BackgroundExecutor2 backgroundExecutor2 = this.backgroundExecutor;
        if (backgroundExecutor2 != null) {
            return backgroundExecutor2;
        }
        Checks.throwUninitialized("backgroundExecutor");
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass() on each argument throws NullPointerException at once for a null context or
        // intent.
        context.getClass();
        intent.getClass();
        // Double-checked under injectLock so concurrent broadcasts inject the fields only once;
        // the executor is used only after this block.
        if (!this.injected) {
            Object lock = this.injectLock;
            synchronized (lock) {
                if (!this.injected) {
                    Object component = Injection.getComponent(context);
                    ((CheckinReceiverInjector) component).injectReceiver(this);
                    this.injected = true;
                }
            }
        }
        // A missing extra counts as failure, so nothing is started.
        final boolean success = intent.getBooleanExtra(successExtra, false);
        Logger2 writer = logger;
        writer.logInfo(StringHelper.appendBoolean(success, "Received check-in result, check-in success="));
        if (!FeatureFlags.instance.get().deferredCheckinEnabled()
                || (SearchEngineSettings.isUserSetupComplete(context) && !SearchSelectorPrefs.isDeferredAvailable(context))) {
            if (success) {
                if (VersionUtils.isRecentPlatform()) {
                    // goAsync is called before returning, so the pending result can be passed on
                    // and finished after the sync.
                    final BroadcastReceiver.PendingResult pendingResult = goAsync();
                    ListenableFuture withTimeout = WizardUtils.withTimeout(
                            PhenotypeManager.getInstance(context.getApplicationContext())
                                    .sync(),
                            30L, TimeUnit.SECONDS,
                            getBackgroundExecutor());
                    withTimeout.getClass();
                    withTimeout.addListener(new DeferredCallback(
                                    (Object) this, (Object) context,
                                    (Object) pendingResult, 8, (short[]) null),
                            getBackgroundExecutor());
                    return;
                }
                writer.logInfo("Start pre-sync service after check-in completed.");
                final Logger2 preSyncLogger = PreSyncJobService.logger;
                OnboardingHelper.schedulePreSyncJob(context, false);
                setReceiverEnabled(context);
            }
        }
    }

    /**
     * Passes fixed state and flag values to PackageManager for this receiver's own component;
     * onReceive calls it only after scheduling the pre-sync job.
     */
    final public static void setReceiverEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, CheckinCompletedReceiver.class);
        pm.setComponentEnabledSetting(component, 2, 1);
    }
}
