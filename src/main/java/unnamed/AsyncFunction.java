/*
 * Asynchronous mapping step; failures may be thrown directly or delivered through the returned
 * future.
 */
package unnamed;

/** Turns an input into a future of the output. */
public interface AsyncFunction<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}
