/*
 * A stateless clock giving milliseconds since boot, suited to measuring durations.
 */
package unnamed;

import android.os.SystemClock;

/** Clock of the timer metric: elapsed real time, which keeps counting in deep sleep. */
public final class DefaultTimer {
  public long nowMs() {
    return SystemClock.elapsedRealtime();
  }
}
