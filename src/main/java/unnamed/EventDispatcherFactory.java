/*
 * Hands its name and seven Providers to MetricFactory in argument order, p1 to p7; the class adds
 * nothing else.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 7 inputs. */
public final class EventDispatcherFactory extends MetricFactory {
  public EventDispatcherFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
    super("EventDispatcherFactory", p1, p2, p3, p4, p5, p6, p7);
  }
}
