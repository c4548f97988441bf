/*
 * Only names the binding and passes its single provider to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class DbHelperFactory extends MetricFactory {
  public DbHelperFactory(Provider p1) {
    super("DbHelperFactory", p1);
  }
}
