/*
 * Single accessor that returns the suffix string; the interface holds no state.
 */
package unnamed;

/** Names the app's main process when it is not the default one: the suffix after the package (":name"). */
public interface CustomMainProcess {
  String value();
}
