/*
 * Both hooks are abstract; AnimatorListener uses only the end hook to tear down an action mode.
 */
package unnamed;

/** Told when a view property animation starts and ends. */
public abstract class AnimationListenerAdapter {
  public abstract void onAnimationStart();

  public abstract void onAnimationEnd();
}
