/*
 * Reads and writes one lite protobuf message per file, on the executor, resolving the uri through
 * the storage each time. A write goes to a temp file in the same directory and is then moved over
 * the target.
 */
package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/** Reads and writes a data store's message in the file its uri names (through the file storage). */
public final class DataStoreBackend {
  public final DataStoreConfig config;
  private final String name;
  private final Executor executor;
  private final EligibilityLogger storage;

  public DataStoreBackend(DataStoreConfig config, String name, Executor executor, EligibilityLogger storage) {
    this.config = config;
    this.name = name;
    this.executor = executor;
    this.storage = storage;
  }

  File file(Uri uri) throws IOException {
    // The file is resolved on every call; the result is not cached.
    return (File) storage.resolveFile(uri, new ResolveOptions());
  }

  /** The stored message; the schema's default instance while the file does not exist. */
  public ListenableFuture read(Uri uri) {
    return WizardUtils.submitCallable(() -> {
      File file = file(uri);
      if (!file.exists()) {
        // Returns the config's schema instance itself, not a new message.
        return config.schema;
      }
      // Reads the whole file into memory and parses it against the schema; a read or parse error
      // fails the returned future.
      return GeneratedMessageLite.parseFrom(config.schema, Files.readAllBytes(file.toPath()));
    }, executor);
  }

  /** Replaces the stored message: written beside the file, then moved over it. */
  public ListenableFuture write(Uri uri, GeneratedMessageLite message) {
    return WizardUtils.submitCallable(() -> {
      File file = file(uri);
      file.getParentFile().mkdirs();
      // The temp file sits beside the target, so the move stays on one file system. ATOMIC_MOVE
      // then lets readers see either the old message or the new one, never a partial file.
      File tmp = new File(file.getParentFile(), name + ".tmp");
      Files.write(tmp.toPath(), message.toByteArray());
      Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
      // The future completes with the message that was written.
      return message;
    }, executor);
  }
}
