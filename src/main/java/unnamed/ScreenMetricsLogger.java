/*
 * Keeps one process-wide logger, built on the first getInstance call from the application
 * context's package name, and writes each screen key and metric as an info line to logcat.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

/** Logs setup metrics of the app's screens, one logger per process. */
public final class ScreenMetricsLogger {
  private static ScreenMetricsLogger instance;

  private final String packageName;

  private ScreenMetricsLogger(Context context) {
    this.packageName = context.getApplicationContext().getPackageName();
  }

  /**
   * Synchronized so two threads calling at once still make only one instance; the context of every
   * later call is ignored.
   */
  public static synchronized ScreenMetricsLogger getInstance(Context context) {
    if (instance == null) {
      instance = new ScreenMetricsLogger(context);
    }
    return instance;
  }

  public final void logScreenMetrics(ScreenKey screenKey, SetupMetric metric) {
    Log.i("ScreenMetricsLogger", packageName + ": " + screenKey + " " + metric);
  }
}
