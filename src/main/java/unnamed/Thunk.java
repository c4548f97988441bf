/*
 * Lets a Java lambda written for call serve wherever a Kotlin Function0 is expected, because
 * invoke forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A block of no arguments, implemented as call and run as a Kotlin function too. */
public interface Thunk extends Function0<Object> {
  Object call();

  @Override
  default Object invoke() {
    return call();
  }
}
