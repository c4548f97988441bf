/*
 * Fallback Retrier uses after a failed trial: it ignores the failure and attempts the trial at its
 * stored index.
 */
package unnamed;

public final class RetryTrialFunction implements AsyncFunction {
    public final Retrier retrier;
    public final int trialIndex;

    public RetryTrialFunction(Retrier retrier, int i) {
        this.retrier = retrier;
        this.trialIndex = i;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        return this.retrier.attemptTrial(this.trialIndex);
    }
}
