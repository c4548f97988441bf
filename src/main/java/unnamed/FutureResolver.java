/*
 * Called synchronously by FutureAdapter.fromResolver; an exception thrown here fails the future.
 */
package unnamed;

/** Starts work that completes the given completer; returns a label for the future. */
public interface FutureResolver {
  Object startSync(FutureCompleter completer) throws Exception;
}
