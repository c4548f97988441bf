package unnamed;

/** A class's logger (fluent form): picks the level of a log statement. */
public final class dwa {
  private final String tag;

  private dwa(String tag) {
    this.tag = tag;
  }

  /** The logger of the class with this slash-separated name; its tag is the simple class name. */
  public static dwa k(String className) {
    return new dwa(className.substring(className.lastIndexOf('/') + 1));
  }

  /** A statement at warning level. */
  public dvy d() {
    return new dvy(tag, android.util.Log.WARN);
  }
}
