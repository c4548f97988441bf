/*
 * Writes a message at a fixed level and appends the call site set by withSourceInfo; if no site
 * was set, the message goes out unchanged.
 */
package unnamed;

import android.util.Log;

/** One log statement of a FluentLogger: its level, where it was made, and the message. */
public final class LogStatement {
  private final String tag;
  private final int level;
  private String site = "";

  LogStatement(String tag, int level) {
    this.tag = tag;
    this.level = level;
  }

  /** Records the statement's place (class, method, line, file). */
  public LogStatement withSourceInfo(String className, String method, int line, String file) {
    // The class name is left out: ("A", "run", 7, "A.java") gives " [run(A.java:7)]".
    site = " [" + method + "(" + file + ":" + line + ")]";
    return this;
  }

  public void log(String message) {
    Log.println(level, tag, message + site);
  }
}
