package unnamed;

/** An animation listener told of the end (a) and the start (b) of a view animation. */
public abstract class qr extends AnimationListenerAdapter {
  public abstract void a();

  public abstract void b();

  @Override
  public final void onAnimationStart() {
    b();
  }

  @Override
  public final void onAnimationEnd() {
    a();
  }
}
