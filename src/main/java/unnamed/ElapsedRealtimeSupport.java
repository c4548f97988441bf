/*
 * Probes once, when the class loads, whether SystemClock.elapsedRealtimeNanos() can be called; any
 * Throwable from the probe leaves supported false.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeSupport {
    public static final boolean supported;

    static {
        boolean hasElapsedRealtime = false;
        try {
            SystemClock.elapsedRealtimeNanos();
            hasElapsedRealtime = true;
        } catch (Throwable ignore) {

        }
        supported = hasElapsedRealtime;
    }
}
