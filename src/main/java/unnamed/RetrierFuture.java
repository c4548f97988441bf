/*
 * Future handed out by Retrier.startTrial, which TrialCompletion completes with either the shared
 * result or the failed trial. When it finishes, afterDone decrements the packed reference count;
 * if it held the last reference it also advances the trial index and cancels the running trial
 * unless that trial is newer than its own. Its pending description names the callable and the
 * current trial.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class RetrierFuture extends AbstractFuture {
    private Retrier retrier;
    private final int trialIndex;

    public RetrierFuture(Retrier retrier, int i) {
        this.retrier = retrier;
        this.trialIndex = i;
    }

    @Override // unnamed.AbstractFuture
    protected final String pendingToString() {
        Retrier retrier = this.retrier;
        if (retrier == null) {
            return null;
        }
        Object callable = retrier.callableHolder.callable;
        if (callable == null) {
            return null;
        }
        String str = DescribeUtils.describe(callable, "callable=[", "]");
        TrialFuture trialFuture = (TrialFuture) this.retrier.currentTrial.get();
        if (trialFuture == null) {
            return str;
        }
        return str + ", trial=[" + trialFuture.toString() + "]";
    }

    @Override // unnamed.AbstractFuture
    protected final void afterDone() {
        boolean z;
        boolean z2;
        Retrier retrier = this.retrier;
        // Cleared first so the release runs once and pendingToString returns null afterwards.
        this.retrier = null;
        if (retrier != null) {
            // Drop one reference; the last one moves on to the next trial index
            do {
                AtomicLong atomicLong = retrier.stateCounter;
                long j = atomicLong.get();
                int i = (int) j;
                int iHighBits2 = Retrier.highBits(j);
                // A count of MIN_VALUE means nothing is outstanding, so another decrement would
                // release more than was taken.
                if (i == Integer.MIN_VALUE) {
                    throw new AssertionError("Refcount is: ".concat(String.valueOf(j)));
                }
                // MIN_VALUE + 1 means this is the last outstanding future: the index moves, e.g.
                // from MIN_VALUE to MIN_VALUE + 1, and the count returns to MIN_VALUE.
                boolean z3 = i == -2147483647;
                if (z3) {
                    iHighBits2++;
                }
                z = z3;
                z2 = atomicLong.compareAndSet(j, Retrier.pack(iHighBits2, i - 1));
            } while (!z2);
            if (z) {
                while (true) {
                    AtomicReference atomicReference = retrier.currentTrial;
                    TrialFuture trialFuture = (TrialFuture) atomicReference.get();
                    if (trialFuture == null) {
                        return;
                    }
                    // A trial newer than this future's is left running.
                    if (trialFuture.trialIndex > this.trialIndex) {
                        return;
                    }
                    trialFuture.cancel(true);
                    // If another thread replaced or cleared the slot, the outer loop rereads it;
                    // otherwise the cancelled trial is removed.
                    do {
                        if (atomicReference.compareAndSet(trialFuture, null)) {
                            return;
                        }
                    } while (atomicReference.get() == trialFuture);
                }
            }
        }
    }

    @Override // unnamed.AbstractFuture
    public final boolean setFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
