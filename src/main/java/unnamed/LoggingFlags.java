/*
 * Singleton that reads the verbose-logging flag from the phenotype_flags store on each call, with
 * false as the default, and forwards completion-logging checks to FeatureFlags.
 */
package unnamed;

/**
 * Verbose logging switch of the flow, read from the synced flag store.
 */
public final class LoggingFlags {
  public static final LoggingFlags INSTANCE = new LoggingFlags();

  /**
   * Created once, when the class loads; each verboseLoggingEnabled call asks it for the current
   * value.
   */
  private static final FeatureFlag<Boolean> verbose =
      new FlagFactory("phenotype_flags", null, "", "").createFlag("enable_verbose_logging", false);

  private LoggingFlags() {}

  public LoggingFlags get() {
    return this;
  }

  public boolean verboseLoggingEnabled() {
    return verbose.get();
  }

  /** Whether completion events are logged: the completion-logging switch of FeatureFlags. */
  public static boolean isEnabled() {
    return FeatureFlags.isCompletionLoggingEnabled();
  }
}
