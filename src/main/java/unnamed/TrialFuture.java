/*
 * Future for one attempt, tagged with its trial index so Retrier and RetrierFuture can tell newer
 * attempts from older ones.
 */
package unnamed;

final class TrialFuture extends AbstractFuture {
    public final int trialIndex;

    public TrialFuture(int i) {
        this.trialIndex = i;
    }

    @Override // unnamed.AbstractFuture
    public final boolean setFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
