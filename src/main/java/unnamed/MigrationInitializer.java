/*
 * Chains a store's read, each migration and the write-back into one future. Every step is a
 * transformAsync on the given executor, so each migration receives the message the previous step
 * produced, and a failure at any step fails the whole chain.
 */
package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs a store's migrations (AsyncFunctions of the message) once, and stores their result. */
public final class MigrationInitializer {
  private final List migrations;
  private final Executor executor;

  public MigrationInitializer(List migrations, Executor executor) {
    this.migrations = migrations;
    this.executor = executor;
  }

  /** The stored message after the migrations, once it is written back. */
  public ListenableFuture migrate(DataStoreBackend backend, Uri uri) {
    ListenableFuture data = backend.read(uri);
    // Migrations run in list order. With an empty list, the message is written back exactly as it
    // was read.
    for (Object migration : migrations) {
      data = Futures.transformAsync(data, (AsyncFunction) migration, executor);
    }
    return Futures.transformAsync(data, message -> backend.write(uri, (GeneratedMessageLite) message), executor);
  }
}
