/*
 * Wraps an optional EmbeddingBackend as an ExtensionLoader; the static instance and lock let
 * callers keep one cache per process.
 */
package unnamed;

import android.app.Activity;
import java.util.concurrent.locks.ReentrantLock;

/** The process-wide embedding backend, loaded once; a null backend means no embedding. */
public final class BackendCache implements ExtensionLoader {
  public static volatile BackendCache instance;
  public static final ReentrantLock lock = new ReentrantLock();

  private final EmbeddingBackend backend;

  public BackendCache(EmbeddingBackend backend) {
    this.backend = backend;
  }

  @Override
  public boolean isActivityEmbedded(Activity activity) {
    // A null backend answers false for every activity instead of throwing.
    return backend != null && backend.isActivityEmbedded(activity);
  }
}
