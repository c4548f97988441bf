/*
 * Passes the fixed name "JobsFactory" and its one provider to MetricFactory and adds no behaviour
 * of its own.
 */
package unnamed;

/** A binding of the metrics graph (AppComponent2): the service built from its 1 input. */
public final class JobsFactory extends MetricFactory {
  public JobsFactory(Provider p1) {
    super("JobsFactory", p1);
  }
}
