/*
 * Draws a filled rounded rectangle and reports the same shape as the view's outline. update turns
 * the bounds into an integer rectangle, shrinks it by the shadow padding when measured is set, and
 * copies it into a float one. draw paints the float rectangle and getOutline uses the integer one,
 * so the two always match. Changes to shadowSize, measured or round reach the rectangle only at
 * the next update call or bounds change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounded-rectangle background of an ElevatedFrameLayout: filled in its colour, inset by the
 * shadow padding when measured (compat padding) is on, and giving the view its round outline.
 */
public final class Radii extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ColorStateList color;
  public final float radius;
  private final RectF boundsF = new RectF();
  private final Rect boundsI = new Rect();
  public float shadowSize;
  public boolean measured;
  public boolean round;

  public Radii(ColorStateList color, float radius) {
    this.color = color;
    this.radius = radius;
    paint.setColor(color.getDefaultColor());
  }

  /** Vertical shadow padding: 1.5 x shadow, plus the corner part when round. */
  static float verticalPadding(float shadow, float radius, boolean round) {
    // The corner part is 1 - cos 45 degrees, about 0.293 of the radius. With shadow 4 and radius
    // 8, round gives 6 + 2.34 = 8.34 and not round gives 6.
    return round ? (float) (shadow * 1.5f + (1 - Math.cos(Math.toRadians(45))) * radius) : shadow * 1.5f;
  }

  /** Horizontal shadow padding: the shadow, plus the corner part when round. */
  static float horizontalPadding(float shadow, float radius, boolean round) {
    return round ? (float) (shadow + (1 - Math.cos(Math.toRadians(45))) * radius) : shadow;
  }

  /** Recomputes the drawn rectangle from the bounds (the current ones when null). */
  public void update(Rect bounds) {
    if (bounds == null) {
      bounds = getBounds();
    }
    boundsI.set(bounds);
    if (measured) {
      // Padding is rounded up to whole pixels and taken off each side. With shadow 4, radius 8 and
      // round, the insets are 7 and 9, so bounds 0,0,100,100 become 7,9,93,91.
      boundsI.inset((int) Math.ceil(horizontalPadding(shadowSize, radius, round)),
          (int) Math.ceil(verticalPadding(shadowSize, radius, round)));
    }
    boundsF.set(boundsI);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    update(bounds);
  }

  @Override
  protected boolean onStateChange(int[] state) {
    int c = color.getColorForState(state, color.getDefaultColor());
    // Returning false when the colour is unchanged reports no visible change; true reports that
    // the look changed.
    if (c == paint.getColor()) {
      return false;
    }
    paint.setColor(c);
    return true;
  }

  @Override
  public boolean isStateful() {
    // Views pass state changes only to stateful drawables, so only a colour list with per-state
    // colours needs them.
    return color.isStateful();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRoundRect(boundsF, radius, radius, paint);
  }

  @Override
  public void getOutline(Outline outline) {
    outline.setRoundRect(boundsI, radius);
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
