/*
 * Runs each listener it is given by casting it to Runnable and calling run; accept does not
 * consult the mode.
 */
package unnamed;

import java.util.function.Consumer;

/** Tells one registered trace listener (a Runnable) of an event; mode 2 = a new root trace began. */
public final class ListenerAction implements Consumer<Object> {
  public final int mode;

  public ListenerAction(int mode) {
    this.mode = mode;
  }

  /**
   * A listener that is not a Runnable fails here with ClassCastException.
   */
  @Override
  public void accept(Object listener) {
    ((Runnable) listener).run();
  }
}
