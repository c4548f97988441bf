/*
 * A named MetricFactory over one Provider; all of its logic is inherited from MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class EventChannelHelper extends MetricFactory {
  public EventChannelHelper(Provider p1) {
    super("EventChannelHelper", p1);
  }
}
