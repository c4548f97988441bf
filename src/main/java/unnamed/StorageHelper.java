/*
 * Declares the metrics-graph binding named StorageHelper by passing that name and its three
 * providers, unchanged, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 3 inputs. */
public final class StorageHelper extends MetricFactory {
  public StorageHelper(Provider p1, Provider p2, Provider p3) {
    super("StorageHelper", p1, p2, p3);
  }
}
