/*
 * Wraps a Kotlin lazy built in the default synchronized mode. getValue() and get() both read that
 * lazy, so either interface sees the same single computed value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Computes its value once, on first request, under a lock, and then returns that value. */
public final class MemoizingSupplier implements LazyValue, Provider2, LazyProvider {
  private final Lazy<Object> lazy;

  public MemoizingSupplier(Function0<Object> initializer) {
    // An initializer that throws leaves the value unset, so the next read runs it again.
    this.lazy = LazyKt.lazy(initializer);
  }

  @Override
  public Object getValue() {
    return lazy.getValue();
  }

  @Override
  public Object get() {
    return lazy.getValue();
  }

  @Override
  public String toString() {
    return lazy.toString();
  }
}
