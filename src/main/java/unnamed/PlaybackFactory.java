/*
 * Registers the service labelled "PlaybackFactory" with the metric factory over twelve inputs,
 * which the base receives in the order the constructor takes them.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 12 inputs. */
public final class PlaybackFactory extends MetricFactory {
  public PlaybackFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12) {
    super("PlaybackFactory", p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
  }
}
