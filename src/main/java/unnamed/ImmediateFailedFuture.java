/*
 * Completes the future exceptionally as it is built, so callers find it already failed with the
 * given throwable.
 */
package unnamed;

/** A future already failed with the given throwable. */
public final class ImmediateFailedFuture<V> extends AbstractFuture<V> {
  public ImmediateFailedFuture(Throwable throwable) {
    setException(throwable);
  }
}
