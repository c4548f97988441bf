/*
 * An immutable bundle of a semaphore, a supplier of the result and the listener that receives it;
 * it only holds the three and runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

/** A result that the listener gets from the source once the semaphore gives a permit. */
public final class SemaphoreGuard {
  public final Semaphore semaphore;
  public final Supplier<?> source;
  public final ResultListener listener;

  public SemaphoreGuard(Semaphore semaphore, Supplier<?> source, ResultListener listener) {
    this.semaphore = semaphore;
    this.source = source;
    this.listener = listener;
  }
}
