/*
 * Thin static wrappers over android.util.Log, grouped by level, with several names mapping to the
 * same call; log, debug and logSkipped, for example, all write at debug.
 */
package unnamed;

import android.util.Log;

/** Static log calls of the onboarding library; each takes the tag to write under. */
public final class BundleLogger {
  /** Lowest priority this facade writes (it has no verbose call). */
  public static final int LOG_LEVEL = Log.DEBUG;

  private BundleLogger() {}

  public static int log(String tag, String msg) {
    // Each wrapper returns Log's own result, which is the number of bytes written.
    return Log.d(tag, msg);
  }

  public static int debug(String tag, String msg) {
    return Log.d(tag, msg);
  }

  /** Logs a step that was skipped. */
  public static int logSkipped(String tag, String msg) {
    return Log.d(tag, msg);
  }

  public static int info(String tag, String msg) {
    return Log.i(tag, msg);
  }

  public static int warn(String tag, String msg) {
    return Log.w(tag, msg);
  }

  public static int logWarning(String tag, String msg, Throwable t) {
    return Log.w(tag, msg, t);
  }

  /** Logs a failure that is ignored. */
  public static int logException(String tag, String msg, Throwable t) {
    // Makes the same warning-level call as logWarning, so an ignored failure is not logged as an
    // error.
    return Log.w(tag, msg, t);
  }

  public static int e(String tag, String msg) {
    return Log.e(tag, msg);
  }

  public static int logError(String tag, String msg) {
    return Log.e(tag, msg);
  }

  public static int logError(String tag, String msg, Throwable t) {
    // error below makes the same call as this overload.
    return Log.e(tag, msg, t);
  }

  public static int error(String tag, String msg, Throwable t) {
    return Log.e(tag, msg, t);
  }
}
