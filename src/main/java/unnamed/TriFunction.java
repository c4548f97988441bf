/*
 * Bridges a Java-style apply to Kotlin's Function3, so one implementation of apply also serves
 * Kotlin callers of invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments, implemented as apply and called as invoke too. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
  Object apply(Object first, Object second, Object third);

  @Override
  default Object invoke(Object first, Object second, Object third) {
    return apply(first, second, third);
  }
}
