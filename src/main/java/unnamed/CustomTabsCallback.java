/*
 * Session callback base type with static helpers: string concatenation for log messages, list
 * joining, and a shut-down-and-wait routine for executors.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

/** A custom-tabs session callback; also holds log-message and executor helpers. */
public class CustomTabsCallback extends CustomTabsCallbackBase {
  public static String concatInt(int value, String prefix) {
    return prefix + value;
  }

  /** {@code prefix + second + middle + first}: the labels read in order, each before its value. */
  public static String concatInts(int first, int second, String prefix, String middle) {
    // Example: concatInts(3, 5, "a=", ", b=") gives "a=5, b=3".
    return prefix + second + middle + first;
  }

  public static String concatBoolean(boolean value, String prefix) {
    return prefix + value;
  }

  /** The elements joined with ", ". */
  public static String joinToString(List<?> list) {
    // A limit of -1 means no truncation, so "..." never appears; no transform is applied to the
    // elements.
    return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
  }

  /**
   * Shuts the executor down and waits for its tasks to end; an interrupt while waiting stops them
   * at once and is kept for the caller (as ExecutorService.close does).
   */
  public static void closeExecutor(ExecutorService executor) {
    // An executor that has already terminated returns at once, without a shutdown call.
    boolean terminated = executor.isTerminated();
    if (terminated) {
      return;
    }
    executor.shutdown();
    boolean interrupted = false;
    while (!terminated) {
      try {
        // Waits in one-day rounds, so the loop ends only once all tasks have stopped.
        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
      } catch (InterruptedException e) {
        // Only the first interrupt calls shutdownNow; later interrupts just keep the loop waiting.
        if (!interrupted) {
          executor.shutdownNow();
          interrupted = true;
        }
      }
    }
    if (interrupted) {
      // Restores the interrupt status that the catch swallowed, so the caller still sees it.
      Thread.currentThread().interrupt();
    }
  }
}
