/*
 * Passes its name and sixteen providers, in order, to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 16 inputs. */
public final class WorkerPoolFactory extends MetricFactory {
  public WorkerPoolFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14, Provider p15, Provider p16) {
    // The providers go up in the same order they were given.
    super("WorkerPoolFactory", p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
  }
}
