/*
 * Holds only a reference to MetricWrapper's default instance and cannot be instantiated.
 */
package unnamed;

/** The {@link MetricWrapper} message under the name part of the callers build it by. */
public final class ServiceInfo {
  public static final MetricWrapper DEFAULT_INSTANCE = MetricWrapper.DEFAULT_INSTANCE;

  private ServiceInfo() {}
}
