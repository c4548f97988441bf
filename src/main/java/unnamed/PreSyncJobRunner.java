/*
 * Job runner whose execute step schedules the pre-sync job; its getters return fixed singleton
 * schedule and retry-policy objects.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;

public final class PreSyncJobRunner extends JobRunnerBase {
    private final PreSyncNode schedule = PreSyncNode.INSTANCE;
    private final PreSyncTask retryPolicy = PreSyncTask.INSTANCE;

    static {
        new Logger2(PreSyncJobRunner.class);
    }

    @Override
    public final IntentContract getSchedule() {
        return schedule;
    }

    public static final JobResult runPreSync(final Context context, final IntentData2 intentData) {
        final Logger2 logger = PreSyncJobService.logger;
        // Passes whether the incoming intent belongs to the setup flow. The result is always
        // JobResult.OK, since nothing here reports failure.
        OnboardingHelper.schedulePreSyncJob(context, WizardUtils.isSetupFlow(intentData.toIntent()));
        return JobResult.OK;
    }

    @Override
    public final OnboardingNodeBase getRetryPolicy() {
        return retryPolicy;
    }

    @Override
    public final Enum execute(final Context context, final IntentData2 intentData) {
        return runPreSync(context, intentData);
    }
}
