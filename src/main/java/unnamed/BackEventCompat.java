/*
 * Immutable value object: every field is final and set only by the constructor.
 */
package unnamed;

/** A back gesture event: the edge it started from, its progress (0 to 1), touch point and frame time. */
public final class BackEventCompat {
  public final int swipeEdge;
  public final float progress;
  public final float touchX;
  public final float touchY;
  public final long frameTimeMillis;

  public BackEventCompat(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
    this.swipeEdge = swipeEdge;
    this.progress = progress;
    this.touchX = touchX;
    this.touchY = touchY;
    this.frameTimeMillis = frameTimeMillis;
  }
}
