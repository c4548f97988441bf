/*
 * Only names the binding and forwards its three providers, in order, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 3 inputs. */
public final class DownloadQueue extends MetricFactory {
  public DownloadQueue(Provider p1, Provider p2, Provider p3) {
    super("DownloadQueue", p1, p2, p3);
  }
}
