/*
 * Posts a one-line debug summary of each event, giving package, source, code and payload size, to
 * the config's executor, so intercept returns before anything is logged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Sees each metric event before it is sent, off the caller's thread, and writes it to the Android log. */
public final class LogInterceptor {
  private final String packageName;
  private final InterceptorConfig config;

  public LogInterceptor(Context context, InterceptorConfig config) {
    // The package name is read once, at construction.
    this.packageName = context.getPackageName();
    this.config = config;
  }

  public final void intercept(PendingLogEvent event) {
    // The event is read later on the executor thread, and its payload must be non-null at that
    // time.
    config.executor.executor.execute(() -> Log.d("LogInterceptor", packageName + " " + event.logSource
        + " event " + event.eventCode + ", " + event.payload.length + " bytes"));
  }
}
