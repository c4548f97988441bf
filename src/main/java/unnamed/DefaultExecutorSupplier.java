/*
 * Creates one fixed-size thread pool on the first get and returns that same pool on every later
 * call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/** Supplies one shared background pool of the given number of threads, made on first use. */
public final class DefaultExecutorSupplier implements Supplier<Executor> {
  private final int threads;
  private ExecutorService pool;

  public DefaultExecutorSupplier(int threads) {
    this.threads = threads;
  }

  @Override
  public synchronized Executor get() {
    // get is synchronized, so first callers racing here cannot create two pools. Nothing in this
    // class shuts the pool down.
    if (pool == null) {
      pool = Executors.newFixedThreadPool(threads);
    }
    return pool;
  }
}
