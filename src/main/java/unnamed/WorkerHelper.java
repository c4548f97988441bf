/*
 * Passes its name and one provider to MetricFactory.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class WorkerHelper extends MetricFactory {
  public WorkerHelper(Provider p1) {
    super("WorkerHelper", p1);
  }
}
