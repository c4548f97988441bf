/*
 * Keeps one thread's packed state in an AtomicLong and applies priorities to the thread. It uses
 * the native tid once that is known, and Thread.setPriority before then.
 */
package unnamed;

import android.os.Process;
import java.util.concurrent.atomic.AtomicLong;

/** Packed state (see ThreadStateBits) and native id of one StatefulThread. */
public final class ThreadStateTracker {
  private final Thread thread;
  public final AtomicLong bits = new AtomicLong();
  /** Native thread id, set when the thread starts running. */
  public volatile int tid;

  public ThreadStateTracker(Thread thread) {
    this.thread = thread;
  }

  /** Applies a nice value; -21 (unset) means the one computed from the current state. */
  public final void applyPriority(int nice) {
    // -21 lies outside the nice range -20..19, so it can mean "no value" both as the input and as
    // the computed result.
    if (nice == -21) {
      long state = bits.get();
      nice = ThreadStateBits.toJavaPriority(ThreadStateBits.isActive(state),
          ThreadStateBits.extractField(state, 2), ThreadStateBits.extractField(state, 1),
          ThreadStateBits.extractField(state, 0));
      if (nice == -21) {
        return;
      }
    }
    // Before the thread runs it has no tid, so the nice value is approximated by a Java priority
    // from ThreadPriorities.
    if (tid != 0) {
      Process.setThreadPriority(tid, nice);
    } else {
      thread.setPriority(ThreadPriorities.toJavaLevel(nice));
    }
  }

  /** Clears the active flag once the thread's body has ended. */
  public final void markFinished() {
    long previous;
    do {
      previous = bits.get();
    } while (!bits.compareAndSet(previous, ThreadStateBits.copyWith(previous, false, false, false, 0, 14)));
  }
}
