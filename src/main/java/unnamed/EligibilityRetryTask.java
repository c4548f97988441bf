/*
 * Starts the next eligibility attempt once EligibilityCallback's scheduled delay has passed. It
 * passes retryCount + 1 and the same result future, so the whole chain completes one future.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class EligibilityRetryTask implements Runnable {
    public final EligibilityCallback callback;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final int retryCount;
    public final int maxRetries;
    public final SettableFuture result;
    public final long delayMillis;

    public EligibilityRetryTask(EligibilityCallback callback, Context context, ScheduledExecutorService executor, int retryCount, int maxRetries, SettableFuture result, long delayMillis) {
        this.callback = callback;
        this.context = context;
        this.executor = executor;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
        this.result = result;
        this.delayMillis = delayMillis;
    }

    /**
     * Only the callback's checker is used. maxRetries and delayMillis pass through unchanged,
     * keeping the retry limit and spacing for later attempts.
     */
    public final void run() {
        this.callback.checker.checkEligibilityWithRetries(this.context, this.executor, this.retryCount + 1, this.maxRetries, this.result, this.delayMillis);
    }
}
