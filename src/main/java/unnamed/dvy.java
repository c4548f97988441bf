package unnamed;

import android.util.Log;

/** One log statement of a dwa logger: its level, where it was made, and the message. */
public final class dvy {
  private final String tag;
  private final int level;
  private String site = "";

  dvy(String tag, int level) {
    this.tag = tag;
    this.level = level;
  }

  /** Records the statement's place (class, method, line, file). */
  public dvy h(String className, String method, int line, String file) {
    site = " [" + method + "(" + file + ":" + line + ")]";
    return this;
  }

  public void p(String message) {
    Log.println(level, tag, message + site);
  }
}
