/*
 * Zero-argument task producing a ListenableFuture; it may also fail by throwing directly.
 */
package unnamed;

/** Computes a value asynchronously, as a future. */
public interface AsyncCallable<V> {
  ListenableFuture<V> call() throws Exception;
}
