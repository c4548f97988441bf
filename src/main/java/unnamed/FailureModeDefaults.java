/*
 * At start-up, an optional bound level is copied into a static field that other code reads.
 */
package unnamed;

/**
 * The level at which blocking on a future where that is not allowed is reported; the start-up
 * listener applies the bound level.
 */
public final class FailureModeDefaults implements StartupTask {
  /** Provides the default level, an error log. */
  public static final Provider FACTORY = new ServiceProviderFactory(7);

  /** The level in force, once start-up has set it. */
  public static volatile Object level;

  private final BindingSource boundLevel;

  public FailureModeDefaults(BindingSource boundLevel) {
    this.boundLevel = boundLevel;
  }

  @Override
  public void run() {
    // With nothing bound, level keeps whatever it held before, which is null if it was never set.
    if (boundLevel.isPresent()) {
      level = boundLevel.get();
    }
  }
}
