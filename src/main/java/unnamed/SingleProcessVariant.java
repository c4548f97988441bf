/*
 * Builds store backends for single-process use and queues each one until init runs. init drains
 * the queue and creates the parent directory of each backend's file. Backends created after that
 * call wait for the next init.
 */
package unnamed;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/** The variant for stores used by this process only: reads and writes go straight to the file. */
public final class SingleProcessVariant implements DataStoreVariantFactory {
  public static final DataStoreVariantFactory FACTORY = new SingleProcessVariant();
  private final Queue<DataStoreBackend> pending = new ConcurrentLinkedQueue<>();

  private SingleProcessVariant() {}

  @Override
  public DataStoreBackend create(DataStoreConfig config, String name, Executor executor, EligibilityLogger storage) {
    DataStoreBackend backend = new DataStoreBackend(config, name, executor, storage);
    pending.add(backend);
    return backend;
  }

  /** Makes the directories of the new backends' files. */
  @Override
  public void init() {
    DataStoreBackend backend;
    // poll on the concurrent queue removes each backend atomically, so two concurrent init calls
    // never prepare the same backend twice.
    while ((backend = pending.poll()) != null) {
      try {
        backend.file(backend.config.uri).getParentFile().mkdirs();
      } catch (IOException e) {
        // The store's first read or write reports it.
      }
    }
  }
}
