/*
 * Passes its name and two providers, in order, to MetricFactory, which builds the bound service.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 2 inputs. */
public final class NotifyHelperFactory extends MetricFactory {
  public NotifyHelperFactory(Provider p1, Provider p2) {
    super("NotifyHelperFactory", p1, p2);
  }
}
