/*
 * Adds only a name and one Provider, both passed to MetricFactory, which holds any behaviour.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class EventBusFactory extends MetricFactory {
  public EventBusFactory(Provider p1) {
    super("EventBusFactory", p1);
  }
}
