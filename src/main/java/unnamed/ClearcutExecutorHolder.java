/*
 * Each holder owns a one-thread executor, so its tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The single background thread on which logged metric events are intercepted. */
public final class ClearcutExecutorHolder {
  public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "ClearcutInterceptor"));
}
