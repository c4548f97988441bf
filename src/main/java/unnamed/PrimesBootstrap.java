/*
 * Wraps the StartupMonitor taken from the component graph.
 */
package unnamed;

/** Builds the metrics library from its component graph. */
public final class PrimesBootstrap {
  public final StartupMonitor monitor;

  private PrimesBootstrap(StartupMonitor monitor) {
    this.monitor = monitor;
  }

  public static PrimesBootstrap create(AppComponent2 component) {
    // The app entry point must provide a StartupMonitor; anything else fails this cast.
    return new PrimesBootstrap((StartupMonitor) component.appEntryPoint.get());
  }
}
