/*
 * Metric factory binding that passes its name and its one provider to MetricFactory, which does
 * the building.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class NavigatorFactory extends MetricFactory {
  public NavigatorFactory(Provider p1) {
    super("NavigatorFactory", p1);
  }
}
