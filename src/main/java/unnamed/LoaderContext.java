package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide context of the flag loader: the application context that flags read their store
 * from, set by init when the application starts.
 */
public final class LoaderContext {
  public static final AtomicReference<Context> CURRENT = new AtomicReference<>();
  /** The same holder under the name some callers use. */
  public static final AtomicReference<Context> reference = CURRENT;

  private LoaderContext() {}

  public static void init(Context context) {
    CURRENT.set(context.getApplicationContext());
  }
}
