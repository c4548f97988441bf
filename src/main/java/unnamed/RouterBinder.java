/*
 * Registers a factory named RouterBinder that takes one provider as its input.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class RouterBinder extends MetricFactory {
  public RouterBinder(Provider p1) {
    super("RouterBinder", p1);
  }
}
