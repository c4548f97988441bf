/*
 * Passes its name and three providers, in order, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 3 inputs. */
public final class ViewModelHostFactory extends MetricFactory {
  public ViewModelHostFactory(Provider p1, Provider p2, Provider p3) {
    super("ViewModelHostFactory", p1, p2, p3);
  }
}
