/*
 * Receives the outcome of one eligibility attempt and either completes the shared result future or
 * schedules the next attempt. Code 0 completes it and may close an ongoing ineligibility recovery.
 * Code 3 is retried after delayMillis while attempt is below maxAttempts, and any other code or a
 * failure ends the chain. When the chain ends while recovery is ongoing, the final state is logged
 * through the checker's settings.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class EligibilityCallback implements FutureCallback {
    final Context context;
    final SettableFuture result;
    final int attempt;
    final int maxAttempts;
    final ScheduledExecutorService executor;
    final long delayMillis;
    final DseEligibilityChecker checker;

    public EligibilityCallback(DseEligibilityChecker checker, Context context, SettableFuture result, int attempt, int maxAttempts, ScheduledExecutorService executor, long delayMillis) {
        this.context = context;
        this.result = result;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.executor = executor;
        this.delayMillis = delayMillis;
        this.checker = checker;
    }

    /**
     * Failures are never retried. During recovery they log state 6 before the future fails with
     * the same throwable.
     */
    @Override
    public final void onFailure(Throwable th) {
        DseEligibilityChecker.logger.logWarning("Failed to complete checking eligibility.", th);
        if (SearchSelectorPrefs.isIneligibilityRecoveryOngoing(this.context)) {
            this.checker.settings.logEligibilityState(6);
        }
        this.result.setException(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        if (num.intValue() == 0) {
            if (PreloadChoiceHelper.isInfieldNotificationEnabled()) {
                SearchSelectorPrefs.getPrefs(this.context).edit().putBoolean("agassi_to_dma_migration_completed", true).apply();
            }
            Context context2 = this.context;
            // Recovery closes only when the flag's mark version is above the stored mark and the
            // Play version is reliable: at least minReliablePlayVersion or below
            // maxLegacyPlayVersion. Otherwise the mark stays, so the check repeats on a later
            // success. Example: with maxLegacyPlayVersion 50 and minReliablePlayVersion 100,
            // version 70 leaves recovery open.
            if (FeatureFlags.recoveryMarkVersion() > SearchSelectorPrefs.getIneligibilityRecoveryMark(context2)) {
                context2.getClass();
                long playVersionCode = PreloadChoiceHelper.getPlayVersionCode(context2);
                PreloadChoiceHelper.logger.logInfo("Eligibility reliable check - current Play version: " + playVersionCode + ", required version: < " + FeatureFlags.maxLegacyPlayVersion() + " or >= " + FeatureFlags.minReliablePlayVersion());
                if (playVersionCode >= FeatureFlags.minReliablePlayVersion() || playVersionCode < FeatureFlags.maxLegacyPlayVersion()) {
                    if (SearchSelectorPrefs.isIneligibilityRecoveryOngoing(context2)) {
                        this.checker.settings.logEligibilityState(DseEligibilityChecker.computeStatusCode(context2));
                    }
                    SearchSelectorPrefs.setIneligibilityRecoveryMark(context2, FeatureFlags.recoveryMarkVersion());
                    SearchSelectorPrefs.setIneligibilityRecoveryOngoing(context2, false);
                }
            }
            this.result.set(num);
            return;
        }
        DseEligibilityChecker.logger.logWarning("Checking eligibility failed with code: " + num);
        // Attempts count from 0 and each retry passes attempt + 1. So maxAttempts 3 gives calls
        // with attempts 0, 1, 2 and 3, and a code 3 on the last one completes the future.
        if (num.intValue() == 3 && this.attempt < this.maxAttempts) {
            ScheduledExecutorService scheduledExecutorService = this.executor;
            Context context3 = this.context;
            scheduledExecutorService.schedule(new EligibilityRetryTask(this, context3, scheduledExecutorService, this.attempt, this.maxAttempts, this.result, this.delayMillis), this.delayMillis, TimeUnit.MILLISECONDS);
        } else if (num.intValue() == 3) {
            DseEligibilityChecker.logger.logWarning("Stop retry after " + this.attempt + " times.");
            Context context4 = this.context;
            if (SearchSelectorPrefs.isIneligibilityRecoveryOngoing(context4)) {
                this.checker.settings.logEligibilityState(DseEligibilityChecker.computeStatusCode(context4));
            }
            this.result.set(num);
        } else {
            Context context5 = this.context;
            if (SearchSelectorPrefs.isIneligibilityRecoveryOngoing(context5)) {
                this.checker.settings.logEligibilityState(DseEligibilityChecker.computeStatusCode(context5));
            }
            this.result.set(num);
        }
    }
}
