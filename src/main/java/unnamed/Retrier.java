/*
 * Runs an async callable as numbered trials, each chained to run only after the previous trial
 * fails, and completes one shared result future with a successful value. stateCounter packs the
 * current trial index in its high 32 bits and a count of outstanding RetrierFutures in its low 32
 * bits, both starting at Integer.MIN_VALUE. pendingTrial holds the newest trial future so each
 * startTrial chains after it, and currentTrial holds the running TrialFuture so a finished cycle
 * can cancel it. When the last outstanding RetrierFuture finishes, the index advances and older
 * trials return without running.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Retrier - Retry logic for async operations
 *
 * Encapsulates retry behavior with trial tracking.
 */
public final class Retrier {

    /** Callable and executor used for each trial */
    public final CallableHolder callableHolder;
    /** Overall result */
    public final SettableFuture resultFuture;
    /** Executor for the fallback after a failed trial */
    private final Executor delegateExecutor;
    /** Pending trial */
    private final AtomicReference pendingTrial;
    /** Current trial */
    public final AtomicReference currentTrial;
    /** Packed state: trial index in the high bits, reference count in the low bits */
    public final AtomicLong stateCounter;

    public Retrier(AsyncCallable callable, Executor executor) {
        // pack(MIN_VALUE, MIN_VALUE) is 0x8000000080000000: the starting index with no outstanding
        // futures.
        this.stateCounter = new AtomicLong(pack(Integer.MIN_VALUE, Integer.MIN_VALUE));
        this.currentTrial = new AtomicReference(null);
        this.pendingTrial = new AtomicReference(null);
        this.delegateExecutor = new DirectExecutorWrapper(DirectExecutor.INSTANCE);
        this.resultFuture = new SettableFuture();
        this.callableHolder = new CallableHolder(callable, executor, 1);
        // callableHolder is registered to run directly once the overall result completes.
        this.resultFuture.addListener(this.callableHolder, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture startTrial() {
        SettableFuture resultFuture = this.resultFuture;
        // Once the overall result is done, no trial starts and the result itself is returned.
        if (!resultFuture.isDone()) {
            while (true) {
                AtomicLong atomicLong = this.stateCounter;
                long j = atomicLong.get();
                int trialIndex = highBits(j);
                // Adds one to the reference count while keeping the index, retrying on contention;
                // each RetrierFuture made below gives it back in afterDone.
                if (atomicLong.compareAndSet(j, pack(trialIndex, ((int) j) + 1))) {
                    SettableFuture settableFuture = new SettableFuture();
                    // Swapping in the new future makes it the tail that the next startTrial chains
                    // after.
                    ListenableFuture listenableFuture = (ListenableFuture) this.pendingTrial.getAndSet(settableFuture);
                    // With no earlier trial this one runs at once; otherwise it runs only if the
                    // earlier trial fails, and an earlier success passes straight through.
                    settableFuture.setFuture(listenableFuture == null
                            ? WizardUtils.submitAsync(Wrappers.asyncCallable(() -> attemptTrial(trialIndex)), DirectExecutor.INSTANCE)
                            : Futures.catchingAsync(listenableFuture, Throwable.class, Wrappers.asyncFunction(new RetryTrialFunction(this, trialIndex)), this.delegateExecutor));
                    RetrierFuture retrierFuture = new RetrierFuture(this, trialIndex);
                    settableFuture.addListener(new TrialCompletion(this, settableFuture, retrierFuture), DirectExecutor.INSTANCE);
                    return retrierFuture;
                }
            }
        }
        return resultFuture;
    }

    public final ListenableFuture attemptTrial(int trialIndex) {
        // A trial whose index is already behind the counter does nothing and returns a completed
        // void future.
        if (highBits(this.stateCounter.get()) > trialIndex) {
            return WizardUtils.immediateVoidFuture();
        }
        TrialFuture trialFuture = new TrialFuture(trialIndex);
        AtomicReference atomicReference;
        TrialFuture trialFuture2;
        do {
            atomicReference = this.currentTrial;
            trialFuture2 = (TrialFuture) atomicReference.get();
            if (trialFuture2 != null && trialFuture2.trialIndex > trialIndex) {
                return WizardUtils.immediateVoidFuture();
            }
        } while (!CommonUtils.compareAndSetReference(atomicReference, trialFuture2, trialFuture));
        // The index may have advanced between the first check and the install, so the trial
        // cancels itself and clears the slot if it still holds it.
        if (highBits(this.stateCounter.get()) > trialIndex) {
            trialFuture.cancel(true);
            CommonUtils.compareAndSetReference(this.currentTrial, trialFuture, null);
            return trialFuture;
        }
        Object callable = this.callableHolder.callable;
        Object executor = this.callableHolder.executor;
        // With no callable or executor, the trial mirrors the overall result.
        if (callable == null || executor == null) {
            trialFuture.setFuture(this.resultFuture);
            return trialFuture;
        }
        trialFuture.setFuture(WizardUtils.submitAsync(Wrappers.asyncCallable((AsyncCallable) callable), (Executor) executor));
        return trialFuture;
    }

    public static long pack(int i, int i2) {
        // Masking keeps the sign bits of the low half out of the high half; pack(-2147483648,
        // -2147483647) is 0x8000000080000001.
        return (i2 & 4294967295L) | ((long) i << 32);
    }

    public static int highBits(long j) {
        // Unsigned shift then truncation returns the high int exactly, negative values included.
        return (int)(j >>> 32);
    }
}
