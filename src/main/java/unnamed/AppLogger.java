/*
 * Tag-holding logger factory. Each at*() call returns a new LogRecordBuilder bound to the tag and
 * an android.util.Log priority.
 */
package unnamed;

import android.util.Log;

/** Logger of one Android log tag; at*() starts a record at a priority. */
public final class AppLogger {
  public final String tag;

  private AppLogger(String tag) {
    this.tag = tag;
  }

  public static AppLogger getLogger(String tag) {
    return new AppLogger(tag);
  }

  /** Logger of a class given by its path name, tagged with its simple name. */
  public static AppLogger forClassName(String className) {
    // Cuts through the last '/' and then past the last '$', so "a/b/Outer$Inner" becomes tag
    // "Inner". A name with neither character is used whole, because lastIndexOf returns -1.
    String simple = className.substring(className.lastIndexOf('/') + 1);
    return new AppLogger(simple.substring(simple.lastIndexOf('$') + 1));
  }

  public final LogRecordBuilder atVerbose() {
    return new LogRecordBuilder(tag, Log.VERBOSE);
  }

  public final LogRecordBuilder atDebug() {
    return new LogRecordBuilder(tag, Log.DEBUG);
  }

  public final LogRecordBuilder atWarning() {
    return new LogRecordBuilder(tag, Log.WARN);
  }
}
