/*
 * Thread factory that names its threads "pool-<kind>-thread-<n>", with n counted from 1 for each
 * factory instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the threads of one of the app's pools, named after the pool's kind and a count. */
public final class NamedThreadFactory implements ThreadFactory {
  private final int kind;
  private final AtomicInteger count = new AtomicInteger();

  public NamedThreadFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // incrementAndGet keeps names distinct even when several threads call this factory at once.
    // For example, kind 3 gives "pool-3-thread-1" first, then "pool-3-thread-2".
    return new Thread(runnable, "pool-" + kind + "-thread-" + count.incrementAndGet());
  }
}
