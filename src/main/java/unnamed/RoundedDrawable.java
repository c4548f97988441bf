/*
 * Drawable that clips the canvas to a rounded rectangle matching its bounds and draws nothing
 * itself. onBoundsChange marks the path dirty, and the next draw rebuilds it from the current
 * bounds and the fixed radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedDrawable extends Drawable {
    private boolean pathDirty = false;
    private final Paint paint;
    private final Path path;
    private final float radius;
    private final RectF rectF;

    public RoundedDrawable(int i, float f) {
        RectF rectF = new RectF();
        this.rectF = rectF;
        this.path = new Path();
        this.radius = f;
        // Flags 5 combine anti-aliasing (1) and bitmap filtering (4).
        Paint paint = new Paint(5);
        this.paint = paint;
        paint.setColor(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The path is rebuilt only after a bounds change, not on every draw.
        if (this.pathDirty) {
            Rect bounds = getBounds();
            RectF rectF = this.rectF;
            rectF.set(bounds);
            rectF.inset(0.0f, 0.0f);
            Path path = this.path;
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            float f = this.radius;
            path.addRoundRect(rectF, f, f, Path.Direction.CW);
            this.pathDirty = false;
        }
        // A radius of zero or less skips clipping; otherwise the clip remains on the canvas after
        // draw, so callers must save and restore around this call to undo it.
        if (this.radius > 0.0f) {
            canvas.clipPath(this.path);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -1 is PixelFormat.TRANSLUCENT.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.pathDirty = true;
    }

    /**
     * Alpha is ignored.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
