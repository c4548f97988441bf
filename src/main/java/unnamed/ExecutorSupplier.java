/*
 * Lazily memoises a wrapped supplier with double-checked locking, or passes a plain value straight
 * through.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Supplies a captured value. A captured Supplier is asked once and its result kept; any other
 * value (a context, settings) is supplied as it is.
 */
public final class ExecutorSupplier implements Supplier<Object> {
  public final Object context;
  /**
   * Volatile so the first read can skip the lock.
   */
  private volatile Object value;

  public ExecutorSupplier(Object context, int unusedKind) {
    this.context = context;
  }

  @Override
  public Object get() {
    if (!(context instanceof Supplier)) {
      return context;
    }
    Object current = value;
    if (current == null) {
      synchronized (this) {
        current = value;
        // A null result is not kept, so a supplier that returns null is asked again on every get.
        if (current == null) {
          current = ((Supplier<?>) context).get();
          value = current;
        }
      }
    }
    return current;
  }
}
