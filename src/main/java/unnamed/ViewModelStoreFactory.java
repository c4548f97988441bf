/*
 * Passes its name and two providers, in order, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 2 inputs. */
public final class ViewModelStoreFactory extends MetricFactory {
  public ViewModelStoreFactory(Provider p1, Provider p2) {
    super("ViewModelStoreFactory", p1, p2);
  }
}
