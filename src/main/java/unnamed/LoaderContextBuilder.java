/*
 * A mutable set of the six inputs a LoaderContext is constructed from; its public fields are
 * assigned directly, and nothing here validates them.
 */
package unnamed;

import android.content.Context;

/** The parts of a LoaderContext; a part left null gets its default (SwitchingProvider kind 13). */
public final class LoaderContextBuilder {
  public Context context;
  public LazyProvider scheduler;
  public LazyProvider registrySupplier;
  public LazyProvider periodicTaskSupplier;
  public LazyProvider eligibilitySupplier;
  public LazyProvider gmsInfoSupplier;
}
