/*
 * Hands its name and four providers to MetricFactory, which builds the service.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 4 inputs. */
public final class ExecutorSet extends MetricFactory {
  public ExecutorSet(Provider p1, Provider p2, Provider p3, Provider p4) {
    super("ExecutorSet", p1, p2, p3, p4);
  }
}
