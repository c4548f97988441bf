/*
 * Registers a factory named RouterFactory that takes two providers as its inputs.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 2 inputs. */
public final class RouterFactory extends MetricFactory {
  public RouterFactory(Provider p1, Provider p2) {
    super("RouterFactory", p1, p2);
  }
}
