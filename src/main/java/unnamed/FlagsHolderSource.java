/*
 * Implemented by the component to return a FlagsHolder built over itself.
 */
package unnamed;

/** Entry point of the application graph that starts the graph retained across an activity's restarts. */
public interface FlagsHolderSource {
  FlagsHolder createRetryHandler();
}
