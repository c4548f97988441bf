/*
 * Each call supplies its own executor along with the request and gets back a ListenableFuture.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A flag store: answers a request (a flag to read) with a future of its value. */
public interface IStore {
  ListenableFuture submit(RequestInfo request, Executor executor);
}
