/*
 * Makes AbstractFuture's set, setException and setFuture public; each override only delegates to
 * the superclass and returns its result.
 */
package unnamed;

/** A future completed from outside through set, setException or setFuture. */
public final class SettableFuture<V> extends AbstractFuture<V> {
  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
