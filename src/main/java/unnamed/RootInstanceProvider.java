/*
 * Registers a factory named RootInstanceProvider that takes one provider as its input.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class RootInstanceProvider extends MetricFactory {
  public RootInstanceProvider(Provider p1) {
    super("RootInstanceProvider", p1);
  }
}
