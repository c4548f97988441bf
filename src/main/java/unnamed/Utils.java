/*
 * Joins a label with a value, for example prefixed(5, "n=") gives "n=5", and wraps
 * AtomicReference.compareAndSet, which compares by identity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Log labels and atomic state swaps. */
public final class Utils {
  private Utils() {}

  public static String prefixed(Object value, String prefix) {
    return prefix + value;
  }

  public static <V> boolean compareAndSet(AtomicReference<V> reference, V expect, V update) {
    return reference.compareAndSet(expect, update);
  }
}
