/*
 * Binding that passes its name and three providers, in order, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 3 inputs. */
public final class NetworkStack extends MetricFactory {
  public NetworkStack(Provider p1, Provider p2, Provider p3) {
    super("NetworkStack", p1, p2, p3);
  }
}
