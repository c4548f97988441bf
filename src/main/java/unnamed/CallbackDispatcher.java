/*
 * Stores its owner as an untyped reference, with no other state.
 */
package unnamed;

/** Dispatches the frame of its owner (an AbstractAnimationLoop). */
public final class CallbackDispatcher {
  public final Object owner;

  public CallbackDispatcher(Object owner) {
    this.owner = owner;
  }
}
