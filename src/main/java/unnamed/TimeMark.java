/*
 * Records SystemClock.elapsedRealtime, which counts from boot including deep sleep and is
 * unaffected by wall-clock changes, so the difference between two marks measures a duration.
 */
package unnamed;

import android.os.SystemClock;

/** A point in time on the elapsed-realtime clock. */
public final class TimeMark {
  public final long elapsedRealtimeMs;

  private TimeMark(long elapsedRealtimeMs) {
    this.elapsedRealtimeMs = elapsedRealtimeMs;
  }

  public static TimeMark now() {
    return new TimeMark(SystemClock.elapsedRealtime());
  }
}
