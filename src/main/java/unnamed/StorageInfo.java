/*
 * Keeps the data directory behind a supplier, so producing the File is left to whoever calls get()
 * on directorySupplier.
 */
package unnamed;

import java.io.File;
import java.util.function.Supplier;

/** Where the app's data lives, for the storage metrics. */
public final class StorageInfo {
  public final Supplier<File> directorySupplier;

  public StorageInfo(Supplier<File> directorySupplier) {
    this.directorySupplier = directorySupplier;
  }
}
