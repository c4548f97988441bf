/*
 * Wraps a listener registration in a ListenerHandle whose new Handler posts to the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes the handle a listener is registered through. */
public final class ListenerHandleFactory {
  private ListenerHandleFactory() {}

  public static ListenerHandle create(Object listener, Looper looper, String name) {
    Preconditions.checkNotNull(listener);
    Preconditions.checkNotNull(looper);
    // The name's check runs only after the Handler is built, since Java evaluates arguments left
    // to right.
    return new ListenerHandle(listener, new Handler(looper), Preconditions.checkNotNull(name));
  }
}
