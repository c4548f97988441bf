/*
 * onError forwards both arguments to invoke and drops whatever invoke returns, so any two-argument
 * function can serve as a listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function; as an error listener it takes the key and the message. */
public interface BundleErrorListener extends Function2<Object, Object, Object> {
  default void onError(Object key, Object message) {
    invoke(key, message);
  }
}
