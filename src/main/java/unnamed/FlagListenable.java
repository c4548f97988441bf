/*
 * Base for flag sources that keeps two providers rather than instances; subclasses fetch the
 * executor and the registry through them when a load runs.
 */
package unnamed;

/** A flag source whose loads run on its executor through its flag registry. */
public abstract class FlagListenable {
  /** Gives the BackgroundExecutor2 the loads run on. */
  public final LazyProvider executorSupplier;
  /** Gives the FlagRegistry that talks to the flag service. */
  public final LazyProvider registrySupplier;

  protected FlagListenable(LazyProvider executorSupplier, LazyProvider registrySupplier) {
    this.executorSupplier = executorSupplier;
    this.registrySupplier = registrySupplier;
  }
}
