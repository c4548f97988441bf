/*
 * Implementations push their result into the given sink rather than returning it.
 */
package unnamed;

/** What an extension handler produced, applied to the caller's sink. */
public interface ExtensionResult {
  void applyTo(ResultSink sink);
}
