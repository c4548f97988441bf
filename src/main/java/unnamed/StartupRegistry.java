/*
 * initializers is mutable and raw, so callers may replace or clear it once the phases have run;
 * checkThread is fixed at construction.
 */
package unnamed;

import java.util.Map;

/** The start-up tasks per {@link StartupPhase}; cleared once they have run. */
public final class StartupRegistry {
  /** Whether start-up must run on the main thread. */
  public final boolean checkThread;
  public Map initializers;

  public StartupRegistry(boolean checkThread, Map initializers) {
    this.checkThread = checkThread;
    this.initializers = initializers;
  }
}
