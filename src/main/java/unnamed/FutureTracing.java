/*
 * Each call takes a new cookie from a process-wide counter, so overlapping sections with the same
 * name stay separate. The end is registered with a direct executor and runs on the thread that
 * completes the future. The same future is returned.
 */
package unnamed;

import android.os.Trace;
import java.util.concurrent.atomic.AtomicInteger;

/** Traces a future: an async trace section under the name runs from now until the future is done. */
public final class FutureTracing {
  private static final AtomicInteger cookies = new AtomicInteger();

  private FutureTracing() {}

  public static ListenableFuture trace(ListenableFuture future, String name) {
    int cookie = cookies.incrementAndGet();
    Trace.beginAsyncSection(name, cookie);
    future.addListener(() -> Trace.endAsyncSection(name, cookie), Runnable::run);
    return future;
  }
}
