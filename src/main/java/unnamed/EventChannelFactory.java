/*
 * Passes its name and its sole Provider straight to MetricFactory; nothing else is defined here.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class EventChannelFactory extends MetricFactory {
  public EventChannelFactory(Provider p1) {
    super("EventChannelFactory", p1);
  }
}
