/*
 * Logs the error at error level with its stack trace under the tag ErrorReporter; it does not
 * rethrow.
 */
package unnamed;

import android.util.Log;

/** Reports an error that is not thrown. */
public final class ErrorReporter {
  private ErrorReporter() {}

  public static void report(Throwable error) {
    Log.e("ErrorReporter", error.getMessage(), error);
  }
}
