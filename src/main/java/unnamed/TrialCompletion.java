/*
 * Runs when a trial's future finishes. On success it sets Retrier's shared result and makes the
 * caller's RetrierFuture follow it. On failure the RetrierFuture follows the failed trial future,
 * so the caller sees the same outcome.
 */
package unnamed;

public final class TrialCompletion implements Runnable {
    public final SettableFuture future;
    public final Retrier retrier;
    public final RetrierFuture trialFuture;

    public TrialCompletion(Retrier retrier, SettableFuture settableFuture, RetrierFuture retrierFuture) {
        this.retrier = retrier;
        this.future = settableFuture;
        this.trialFuture = retrierFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RetrierFuture retrierFuture = this.trialFuture;
        SettableFuture settableFuture = this.future;
        Object value;
        // Any throwable from reading the finished future counts as a failed trial.
        try {
            value = WizardUtils.getDoneFuture(settableFuture);
        } catch (Throwable th) {
            retrierFuture.setFuture(settableFuture);
            return;
        }
        SettableFuture resultFuture = this.retrier.resultFuture;
        resultFuture.set(value);
        retrierFuture.setFuture(resultFuture);
    }
}
