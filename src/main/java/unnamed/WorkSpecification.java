/*
 * The spec gives the worker class name, its input and its backoff settings; backoffDelayMillis
 * works out each retry's wait from them.
 */
package unnamed;

import java.util.Collections;

/** What to run for one work request: the worker class, its input and its backoff. */
public final class WorkSpecification {
  public static final String TAG = "WM-WorkSpec";
  /** BackoffPolicy values: delays grow exponentially (0) or linearly (1) with the attempt count. */
  public static final int BACKOFF_EXPONENTIAL = 0;
  public static final int BACKOFF_LINEAR = 1;

  public final String workerClassName;
  public WorkData input = new WorkData(Collections.emptyMap());
  public int backoffPolicy = BACKOFF_EXPONENTIAL;
  /**
   * In milliseconds: 30000 is 30 s.
   */
  public long backoffDelayDuration = 30000L;

  public WorkSpecification(String workerClassName) {
    this.workerClassName = workerClassName;
  }

  /** The delay before attempt number {@code runAttemptCount} (1 for the first retry), at most 5 h. */
  public long backoffDelayMillis(int runAttemptCount) {
    // Linear multiplies the delay by the count, so 30000 at count 3 gives 90000. Exponential
    // doubles it per attempt after the first: scalb(30000, 2) gives 120000. Exponential at count 0
    // halves it to 15000. The float step can round very large products.
    long delay = backoffPolicy == BACKOFF_LINEAR
        ? backoffDelayDuration * runAttemptCount
        : (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);
    // Capped at 18000000 ms, which is 5 h.
    return Math.min(delay, 18000000L);
  }

  WorkSpecification copy() {
    WorkSpecification copy = new WorkSpecification(workerClassName);
    // The input is shared, not copied; WorkData cannot be changed, so sharing it is enough.
    copy.input = input;
    copy.backoffPolicy = backoffPolicy;
    copy.backoffDelayDuration = backoffDelayDuration;
    return copy;
  }
}
