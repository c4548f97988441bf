/*
 * Holds a supplier of a checker that reads the flag from shared preferences on every check and
 * gives false when it is unset; mode 0 is private.
 */
package unnamed;

import java.util.function.Supplier;

/** Experiments of the metrics library. */
public final class PrimesExperiments {
  /** Whether metric events are also handed to the local interceptor: key "log_interceptor" of prefs "primes". */
  public static final Supplier<ExperimentChecker> SUPPLIER =
      () -> context -> context.getSharedPreferences("primes", 0).getBoolean("log_interceptor", false);

  private PrimesExperiments() {}
}
