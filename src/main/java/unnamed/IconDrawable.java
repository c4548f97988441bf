/*
 * Paints a bitmap as a circle by using it as a shader, which is scaled to the drawable's bounds on
 * every draw. Without the outline flag the ring paint stays null and only the filled circle is
 * drawn.
 */
package unnamed;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A choice icon drawn as a circle; an outlined one also gets a thin grey ring. */
public final class IconDrawable extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint ring;
  private final BitmapShader shader;
  private final int width;
  private final int height;

  public IconDrawable(BitmapDrawable drawable) {
    this(drawable, false);
  }

  public IconDrawable(BitmapDrawable drawable, boolean outlined) {
    width = drawable.getBitmap().getWidth();
    height = drawable.getBitmap().getHeight();
    shader = new BitmapShader(drawable.getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    if (outlined) {
      ring = new Paint(Paint.ANTI_ALIAS_FLAG);
      ring.setStyle(Paint.Style.STROKE);
      ring.setColor(0xFFDADCE0);
    } else {
      ring = null;
    }
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    Matrix matrix = new Matrix();
    // Maps the bitmap onto the bounds: a 100×100 bitmap in 50×50 bounds at (20, 20) is scaled by
    // 0.5 and then shifted by (20, 20).
    matrix.setScale((float) bounds.width() / width, (float) bounds.height() / height);
    matrix.postTranslate(bounds.left, bounds.top);
    shader.setLocalMatrix(matrix);
    // The circle fits the shorter side, so 50×80 bounds give a radius of 25 and the longer side is
    // cropped.
    float radius = Math.min(bounds.width(), bounds.height()) / 2f;
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    if (ring != null) {
      // The stroke is a twentieth of the radius but never below 1px: radius 25 gives 1.25 and
      // radius 10 gives 1.
      ring.setStrokeWidth(Math.max(1f, radius / 20f));
      // Pulled in by half the stroke width so the ring's outer edge sits on the icon's edge.
      canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - ring.getStrokeWidth() / 2, ring);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
