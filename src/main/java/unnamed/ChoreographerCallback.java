/*
 * Carries a fixed context and a holder field that stays null until a caller sets it.
 */
package unnamed;

/** Holds the context a frame-time task reads its files and resources from. */
public final class ChoreographerCallback {
  public final Object context;
  /** The client holder a sign-out callback acts on (CallbackEventTask kind 18). */
  public Object holder;

  public ChoreographerCallback(Object context) {
    this.context = context;
  }
}
