/*
 * A job service that syncs PhenotypeManager configuration under a 30-second timeout and, when the
 * timed future completes, runs a CallbackNotifyTask holding the service and the job parameters on
 * the background executor. onStartJob returns true, so the job counts as running until jobFinished
 * is called. sendBroadcastAndFinish sends a pre-sync-finished broadcast limited to this package
 * and then ends the job without rescheduling. A set post-setup grace period flag is cleared, and
 * the semantic logger disabled, before the sync starts.
 */
package com.google.android.apps.setupwizard.searchselector;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import unnamed.BackgroundExecutor2;
import unnamed.BaseJobService;
import unnamed.CallbackNotifyTask;
import unnamed.DseEligibilityChecker;
import unnamed.ListenableFuture;
import unnamed.WizardUtils;
import unnamed.Logger2;
import unnamed.MetricsLogger;
import unnamed.SearchSelectorPrefs;
import unnamed.PhenotypeManager;

public final class PreSyncJobService extends BaseJobService {

    public static final Logger2 logger = new Logger2(PreSyncJobService.class);

    public BackgroundExecutor2 backgroundExecutor;

    public DseEligibilityChecker setupState;

    public MetricsLogger gilSemanticLogger;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        jobParameters.getClass();
        // The flag is cleared on first use, so later runs skip the logger change.
        if (SearchSelectorPrefs.getUsePostSetupGracePeriod(this)) {
            SearchSelectorPrefs.setUsePostSetupGracePeriod(this, false);
            MetricsLogger metricsLogger = this.gilSemanticLogger;
            metricsLogger.setEnabled(false);
        }
        // Wraps the sync future so it completes within 30 seconds on the background executor.
        ListenableFuture withTimeout = WizardUtils.withTimeout(PhenotypeManager.getInstance(this).sync(), 30L, TimeUnit.SECONDS, getBackgroundExecutor());
        withTimeout.getClass();
        withTimeout.addListener(new CallbackNotifyTask((Object) this, (Object) jobParameters, 18, (short[]) null), getBackgroundExecutor());
        return true;
    }

    public final BackgroundExecutor2 getBackgroundExecutor() {
        BackgroundExecutor2 executor = this.backgroundExecutor;
        if (executor != null) {
            return executor;
        }
        return null;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        jobParameters.getClass();
        // Returning false asks the scheduler not to retry the job after it is stopped.
        return false;
    }

    public final void finishJob(JobParameters jobParameters) {
        jobFinished(jobParameters, false);
    }

    public final void sendBroadcastAndFinish(Context context, JobParameters jobParameters) {
        Intent intent = new Intent("com.google.android.setupwizard.SELECT_SEARCH_ENGINE_PRESYNC_FINISHED");
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        finishJob(jobParameters);
    }
}
