/*
 * Holds one process-wide FlagHolder named "BackgroundLaunchable", created once during class
 * initialization.
 */
package unnamed;

public final class BackgroundLaunchableTag {

  public static final FlagHolder tag;
  static final BackgroundLaunchableTag instance = new BackgroundLaunchableTag();

  static {
    // Value is not used.
    int loggerId = BundleLogger.LOG_LEVEL;
    tag = new FlagHolder("BackgroundLaunchable");
  }
}
