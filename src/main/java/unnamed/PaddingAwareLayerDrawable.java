/*
 * Layer drawable whose getPadding reports true only when the superclass does and at least one side
 * of the padding is nonzero.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

final class PaddingAwareLayerDrawable extends LayerDrawable {
    public PaddingAwareLayerDrawable(Drawable[] drawableArr) {
        super(drawableArr);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        if (super.getPadding(rect)) {
            // An all-zero padding is still written into rect, but the call reports false.
            return (rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0) ? false : true;
        }
        return false;
    }
}
