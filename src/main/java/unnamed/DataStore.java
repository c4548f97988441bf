/*
 * On the first read, and under the lock, builds a future chain that resolves the file uri and then
 * runs each initializer on it in order. Every read waits on that chain and then asks the backend
 * for the message. submit reuses read and delivers the result on the caller's executor.
 */
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A message stored in one file: read gives the message, after the store's initializers ran once. */
public final class DataStore implements IStore {
  private final DataStoreBackend backend;
  private final ListenableFuture uriFuture;
  private final List<MigrationInitializer> initializers = new ArrayList<>();
  private ListenableFuture initialized;

  public DataStore(DataStoreBackend backend, ListenableFuture uriFuture) {
    this.backend = backend;
    this.uriFuture = uriFuture;
  }

  public void addInitializer(MigrationInitializer initializer) {
    initializers.add(initializer);
  }

  public ListenableFuture read() {
    ListenableFuture ready;
    synchronized (this) {
      // The chain is built on the first read and reused after that. Initializers added later are
      // not run, and a failed initializer fails every later read.
      if (initialized == null) {
        ListenableFuture done = uriFuture;
        for (MigrationInitializer initializer : initializers) {
          done = Futures.transformAsync(done,
              uri -> Futures.transform(initializer.migrate(backend, (Uri) uri), unused -> uri, DirectExecutor.INSTANCE),
              DirectExecutor.INSTANCE);
        }
        initialized = done;
      }
      ready = initialized;
    }
    return Futures.transformAsync(ready, uri -> backend.read((Uri) uri), DirectExecutor.INSTANCE);
  }

  /** Answers a read request with the stored message, delivered on the executor. */
  @Override
  public ListenableFuture submit(RequestInfo request, Executor executor) {
    // The identity transform only moves delivery: listeners of the returned future run on the
    // given executor.
    return Futures.transform(read(), message -> message, executor);
  }
}
