/*
 * Immutable record tying a listener to the Handler its callbacks are posted through and to its
 * registration name.
 */
package unnamed;

import android.os.Handler;

/** A registered listener, the handler its calls run on, and the name it is registered under. */
public final class ListenerHandle {
  public final Object listener;
  public final Handler handler;
  public final String name;

  ListenerHandle(Object listener, Handler handler, String name) {
    this.listener = listener;
    this.handler = handler;
    this.name = name;
  }
}
