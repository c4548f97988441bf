/*
 * Hands its name and its single provider p1 to MetricFactory, which builds the service from them.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class ImageSourceAdapter extends MetricFactory {
  public ImageSourceAdapter(Provider p1) {
    super("ImageSourceAdapter", p1);
  }
}
