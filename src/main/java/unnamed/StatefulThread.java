/*
 * A thread whose scheduling state lives in one packed long in a ThreadStateTracker, changed only
 * through compare-and-set retry loops so that concurrent updates keep every bit. The constructor
 * stores the requested priority field. run() marks the thread active and started, then runs
 * startedCallback, the task and finishedCallback before marking the tracker finished. Both
 * callbacks must be set before start, because run() calls them unchecked.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class StatefulThread extends Thread {
    private final ThreadStateTracker state = new ThreadStateTracker(this);
    public Runnable startedCallback;
    public Runnable finishedCallback;

    public StatefulThread(int i, Runnable runnable) {
        // A null task throws NullPointerException here, before any state is touched.
        super(Objects.requireNonNull(runnable));

        while (true) {
            long current = this.state.bits.get();
            // Mask 119 has bit 8 clear, so only field 2 takes i; the flags and the other fields
            // are kept.
            long updated = ThreadStateBits.copyWith(current, false, false, false, i, 119);
            if (ThreadStateBits.isStarted(current)) {
                if (!this.state.bits.compareAndSet(current, updated)) {
                    continue;
                }
            } else {
                int currentPriority = ThreadStateBits.toJavaPriority(ThreadStateBits.isActive(current), ThreadStateBits.extractField(current, 2), ThreadStateBits.extractField(current, 1), ThreadStateBits.extractField(current, 0));
                int updatedPriority = ThreadStateBits.toJavaPriority(ThreadStateBits.isActive(updated), ThreadStateBits.extractField(updated, 2), ThreadStateBits.extractField(updated, 1), ThreadStateBits.extractField(updated, 0));
                if (currentPriority != updatedPriority) {
                    // If the effective priority changes before start, the started bit is also set
                    // and the new computed priority is applied.
                    if (this.state.bits.compareAndSet(current, ThreadStateBits.copyWith(updated, false, true, false, 0, 125))) {
                        this.state.applyPriority(updatedPriority);
                        return;
                    }
                    continue;
                }
                // If another thread changed the bits after the read, the loop reads again and
                // recomputes.
                if (!this.state.bits.compareAndSet(current, updated)) {
                    continue;
                }
            }
            return;
        }
    }

    @Override
    public final void run() {
        ThreadStateTracker tracker = this.state;
        AtomicLong atomicLong;
        long previous;

        tracker.tid = android.os.Process.myTid();
        do {
            atomicLong = tracker.bits;
            previous = atomicLong.get();
        } while (!atomicLong.compareAndSet(previous, ThreadStateBits.copyWith(previous, true, true, false, 0, 124)));
        if (!ThreadStateBits.isStarted(previous)) {
            // -21 is what extractField returns for an all-zero field. It is applied only when the
            // started bit was still clear.
            tracker.applyPriority(-21);
        }
        try {
            try {
                this.startedCallback.run();
                super.run();
            } finally {
                // Runs even when the task or startedCallback throws; markFinished then runs even
                // if this throws.
                this.finishedCallback.run();
            }
        } finally {
            tracker.markFinished();
        }
    }

}
