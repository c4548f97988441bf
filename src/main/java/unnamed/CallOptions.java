/*
 * An immutable per-call timeout; withTimeout returns a new instance and ignores the receiver's own
 * value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Options of one call on a ServiceChannel: its timeout, or none to use the channel's. */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(0L);

  /** 0 means the channel's timeout applies. */
  public final long timeoutMillis;

  private CallOptions(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public CallOptions withTimeout(long duration, TimeUnit unit) {
    // toMillis truncates. For example, 2 SECONDS gives 2000, but 500 MICROSECONDS gives 0, which
    // means the channel's timeout applies.
    return new CallOptions(unit.toMillis(duration));
  }
}
