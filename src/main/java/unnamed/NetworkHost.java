/*
 * Metric factory binding that hands its name and six providers to MetricFactory in order, with the
 * clock first and the service set second.
 */
package unnamed;

/**
 * The host of the metrics library: the service over the clock, the bound metric services (a set)
 * and the services it runs directly; starting it starts them.
 */
public final class NetworkHost extends MetricFactory {
  public NetworkHost(Provider clock, Provider services, Provider p3, Provider p4, Provider p5, Provider p6) {
    super("NetworkHost", clock, services, p3, p4, p5, p6);
  }
}
