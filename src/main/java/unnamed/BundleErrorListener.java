package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function; as an error listener it takes the key and the message. */
public interface BundleErrorListener extends Function2 {
  default void onError(String key, String message) {
    invoke(key, message);
  }
}
