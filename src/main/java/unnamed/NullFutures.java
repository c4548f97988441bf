/*
 * Future completed inside its own constructor, so get never blocks. NULL is the single shared
 * instance for callers that need an already-done null.
 */
package unnamed;

/** A future already completed with a value; NULL is the shared one holding null. */
public class NullFutures<V> extends AbstractFuture<V> {
  public static final NullFutures<Object> NULL = new NullFutures<>(null);

  public NullFutures(V value) {
    set(value);
  }
}
