/*
 * Gives MetricFactory its own name and its single input provider.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class MediaStoreFactory extends MetricFactory {
  public MediaStoreFactory(Provider p1) {
    super("MediaStoreFactory", p1);
  }
}
