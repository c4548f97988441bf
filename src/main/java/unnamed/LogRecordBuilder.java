/*
 * Writes a line at a fixed priority only when Log.isLoggable allows that priority for the tag; the
 * recorded call site is kept apart from the output.
 */
package unnamed;

import android.util.Log;

/** One log record at a fixed priority; written to android.util.Log when the tag allows it. */
public final class LogRecordBuilder {
  private final String tag;
  private final int priority;
  /** Source location of the call, "class#method(file:line)"; not part of the Android line. */
  public String site;

  public LogRecordBuilder(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  public final boolean isEnabled() {
    return Log.isLoggable(tag, priority);
  }

  public final LogRecordBuilder withSourceInfo(String className, String method, int line, String file) {
    // Example: ("A", "run", 12, "A.java") gives "A#run(A.java:12)".
    this.site = className + "#" + method + "(" + file + ":" + line + ")";
    return this;
  }

  public final void log(String format, Object arg) {
    if (isEnabled()) {
      // Formatting happens only after the check passes, so a disabled record never pays for
      // String.format.
      Log.println(priority, tag, String.format(format, arg));
    }
  }
}
