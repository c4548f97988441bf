/*
 * Each logger carries only its tag, and atWarning makes a new statement at Log.WARN each time it
 * is called.
 */
package unnamed;

/** A class's logger (fluent form): picks the level of a log statement. */
public final class FluentLogger {
  private final String tag;

  private FluentLogger(String tag) {
    this.tag = tag;
  }

  /** The logger of the class with this slash-separated name; its tag is the simple class name. */
  public static FluentLogger forClassName(String className) {
    // Example: "a/b/Foo" gives tag "Foo". With no slash, lastIndexOf returns −1 and the whole name
    // is kept.
    return new FluentLogger(className.substring(className.lastIndexOf('/') + 1));
  }

  /** A statement at warning level. */
  public LogStatement atWarning() {
    return new LogStatement(tag, android.util.Log.WARN);
  }
}
