/*
 * Two entry points with no arguments, no result and no checked exceptions.
 */
package unnamed;

/** Entry point of the metrics library: start() begins monitoring, initialize() sets up the metric services. */
public interface StartupMonitor {
  void start();

  void initialize();
}
