/*
 * Gives MetricFactory its own name together with its single input provider.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class LocalStoreEditor extends MetricFactory {
  public LocalStoreEditor(Provider p1) {
    super("LocalStoreEditor", p1);
  }
}
