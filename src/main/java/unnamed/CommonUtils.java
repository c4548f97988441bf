/*
 * Static helpers: string framing, a future wait that outlasts interrupts, an atomic
 * compare-and-set and a drawable lookup.
 */
package unnamed;

/** Small shared helpers. */
public final class CommonUtils {
  private CommonUtils() {}

  /** Returns value between prefix and suffix, e.g. ("Foo", "[", "] ") gives "[Foo] ". */
  public static String format(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** Waits for the future's result, keeping the thread's interrupt for after the wait. */
  public static <V> V getUninterruptibly(java.util.concurrent.Future<V> future)
      throws java.util.concurrent.ExecutionException {
    // Records any interrupt during the wait, so the interrupt status is restored once at the end.
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // An interrupt retries the wait instead of giving up; ExecutionException and
          // cancellation pass straight out.
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        // Restoring in finally lets callers see the interrupt whether get returned or threw.
        Thread.currentThread().interrupt();
      }
    }
  }

  public static <T> boolean compareAndSetReference(
      java.util.concurrent.atomic.AtomicReference<T> reference, T expected, T update) {
    // Succeeds only if the current value is the same object as expected (== identity, not equals).
    return reference.compareAndSet(expected, update);
  }

  public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resourceId) {
    return context.getDrawable(resourceId);
  }
}
