/*
 * Exposes one reset() call on the graph; what that call clears is up to the implementation.
 */
package unnamed;

/** Entry point of the application graph used to reset its state. */
public interface MetricsEntryPoint {
  void reset();
}
