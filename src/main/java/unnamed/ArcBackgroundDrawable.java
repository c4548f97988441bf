/*
 * Drawable whose disc radius moves linearly from inset to maxRadius with progress, clipped to an
 * oval of the bounds. Set the public anchor and inset fields before bounds are applied, because
 * applyBounds reads offsetX and offsetY to size maxRadius. setProgress only stores the value and
 * redraws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of an anchored frame: a disc in its colour that grows out of the anchor point
 * (offsetX, offsetY) from the radius inset to the whole frame as progress goes 0 to 1, clipped
 * to the frame's circle. angle is the side of the anchor the frame sits on.
 */
public final class ArcBackgroundDrawable extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path clip = new Path();
  public double angle;
  public float offsetX;
  public float offsetY;
  public float inset;
  private float progress = 1f;
  private float maxRadius;

  public ArcBackgroundDrawable(int color) {
    paint.setColor(color);
  }

  /** Recomputes the frame circle and the radius that covers it from the anchor point. */
  public void applyBounds(Rect bounds) {
    // Reset first so that each bounds change replaces the oval instead of adding a second one to
    // the path.
    clip.reset();
    clip.addOval(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
    // maxRadius is the distance to the farthest corner. For example, anchor (10,10) in bounds
    // 0..100 gives dx = dy = 90 and a radius of about 127.3, so progress 1 covers the frame.
    float dx = Math.max(Math.abs(offsetX - bounds.left), Math.abs(bounds.right - offsetX));
    float dy = Math.max(Math.abs(offsetY - bounds.top), Math.abs(bounds.bottom - offsetY));
    maxRadius = (float) Math.hypot(dx, dy);
  }

  public void setProgress(float progress) {
    this.progress = progress;
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    applyBounds(bounds);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    canvas.clipPath(clip);
    // With inset 20, maxRadius 120 and progress 0.5, the radius drawn is 20 + 100 × 0.5 = 70.
    canvas.drawCircle(offsetX, offsetY, inset + (maxRadius - inset) * progress, paint);
    canvas.restore();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter filter) {
    paint.setColorFilter(filter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
