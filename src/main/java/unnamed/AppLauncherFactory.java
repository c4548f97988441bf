/*
 * Adds nothing to MetricFactory beyond a fixed name and the five providers, passed on in order.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 5 inputs. */
public final class AppLauncherFactory extends MetricFactory {
  public AppLauncherFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    super("AppLauncherFactory", p1, p2, p3, p4, p5);
  }
}
