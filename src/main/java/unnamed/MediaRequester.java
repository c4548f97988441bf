/*
 * Gives MetricFactory its own name and both input providers, in order.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 2 inputs. */
public final class MediaRequester extends MetricFactory {
  public MediaRequester(Provider p1, Provider p2) {
    super("MediaRequester", p1, p2);
  }
}
