/*
 * When run, maps a java.util.logging level to an Android priority and writes the formatted
 * message, followed by any stack trace, under the tag LogTask.
 */
package unnamed;

import android.util.Log;
import java.util.logging.Level;

/** Writes one log message, formatted with its arguments, when run (off the caller's thread). */
public final class LogTask implements Runnable {
  private final Level level;
  private final Throwable throwable;
  private final String message;
  private final Object[] args;

  public LogTask(Level level, Throwable throwable, String message, Object[] args, int mode) {
    this.level = level;
    this.throwable = throwable;
    this.message = message;
    this.args = args;
  }

  @Override
  public void run() {
    int value = level.intValue();
    // Compares intValue against thresholds: SEVERE and above maps to ERROR, WARNING up to SEVERE
    // to WARN, INFO up to WARNING to INFO, and lower levels such as FINE to DEBUG.
    int priority = value >= Level.SEVERE.intValue() ? Log.ERROR
        : value >= Level.WARNING.intValue() ? Log.WARN
        : value >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    // With no arguments the message is used as is, so a stray percent sign in it cannot make
    // formatting throw.
    String text = args == null || args.length == 0 ? message : String.format(message, args);
    if (throwable != null) {
      text = text + "\n" + Log.getStackTraceString(throwable);
    }
    Log.println(priority, "LogTask", text);
  }
}
