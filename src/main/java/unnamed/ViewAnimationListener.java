/*
 * Relays a view animation's start and end to the subclass's onStart and onEnd; both relays are
 * final, so subclasses only implement the two hooks.
 */
package unnamed;

/** An animation listener told of the end (onEnd) and the start (onStart) of a view animation. */
public abstract class ViewAnimationListener extends AnimationListenerAdapter {
  public abstract void onEnd();

  public abstract void onStart();

  @Override
  public final void onAnimationStart() {
    onStart();
  }

  @Override
  public final void onAnimationEnd() {
    onEnd();
  }
}
