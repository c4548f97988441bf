/*
 * Builds a card-style FrameLayout. The constructor reads styled attributes, installs a Radii
 * drawable as the background, sets outline clipping and elevation, then lets CardShadow compute
 * padding through shadowHelper. The public setPadding and setPaddingRelative do nothing, so
 * padding changes only through setBasePadding, which reaches the inherited setter. getRadius and
 * the padding logic both read the shared shadowHelper, whose value holds the Radii background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ElevatedFrameLayout extends FrameLayout {
    /**
     * A one-entry theme attribute list, read only when no explicit background color is given.
     */
    private static final int[] BG_ATTRS = {16842801};
    public static final CardShadow OUTLINE_PROVIDER = new CardShadow(0);
    public boolean preventCornerOverlap;
    /**
     * Holds this view and, once construction finishes, the Radii drawable. CardShadow reads it for
     * padding and radius.
     */
    public final LayoutHolder shadowHelper = new LayoutHolder(this);
    public final Rect shadowPadding = new Rect();
    public final Rect layoutPadding = new Rect();
    public boolean useCompatPadding;

    public ElevatedFrameLayout(Context context) {
        this(context, null);
    }

    public ElevatedFrameLayout(Context context, AttributeSet attributeSet) {
        // Passes a default style attribute so that themed defaults apply when the XML sets none.
        this(context, attributeSet, 2130968732);
    }

    public ElevatedFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        float f;
        ColorStateList colorStateList;
        // The indexes passed to the getters below are positions in AttributeIds.styleableAttrs,
        // resolved with the given default style attribute and default style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.styleableAttrs, i, 2131886455);
        int[] viewIds = ViewHelper.ids;
        PlatformBridge.saveAttributeData(this, context, AttributeIds.styleableAttrs, attributeSet, obtainStyledAttributes, i, 2131886455);
        // Without an explicit color, one of two color resources is chosen by the brightness (HSV
        // value) of the theme background: above 0.5 gives the first, otherwise the second.
        // Example: white has value 1.0 and takes the first; black has 0 and takes the second.
        if (obtainStyledAttributes.hasValue(2)) {
            colorStateList = obtainStyledAttributes.getColorStateList(2);
        } else {
            TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(BG_ATTRS);
            int color = obtainStyledAttributes2.getColor(0, 0);
            obtainStyledAttributes2.recycle();
            float[] fArr = new float[3];
            Color.colorToHSV(color, fArr);
            colorStateList = ColorStateList.valueOf(fArr[2] > 0.5f ? getResources().getColor(2131099697) : getResources().getColor(2131099696));
        }
        // Index 3 becomes the Radii corner value, index 4 the view elevation and index 5 the
        // shadow size.
        float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
        float dimension2 = obtainStyledAttributes.getDimension(4, 0.0f);
        float dimension3 = obtainStyledAttributes.getDimension(5, 0.0f);
        this.preventCornerOverlap = obtainStyledAttributes.getBoolean(7, false);
        this.useCompatPadding = obtainStyledAttributes.getBoolean(6, true);
        // Index 8 is the default for all four sides. Indexes 10, 12, 11 and 9 override left, top,
        // right and bottom respectively.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        this.shadowPadding.left = obtainStyledAttributes.getDimensionPixelSize(10, dimensionPixelSize);
        this.shadowPadding.top = obtainStyledAttributes.getDimensionPixelSize(12, dimensionPixelSize);
        this.shadowPadding.right = obtainStyledAttributes.getDimensionPixelSize(11, dimensionPixelSize);
        this.shadowPadding.bottom = obtainStyledAttributes.getDimensionPixelSize(9, dimensionPixelSize);
        // The shadow size is raised to at least the elevation. Example: elevation 8 with size 4
        // gives size 8; elevation 2 with size 6 keeps 6.
        if (dimension2 > dimension3) {
            dimension3 = dimension2;
            f = dimension;
        } else {
            f = dimension;
        }
        obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycled only after every read; the array must not be used afterwards.
        obtainStyledAttributes.recycle();
        LayoutHolder layoutHolder = this.shadowHelper;
        Radii radii = new Radii(colorStateList, f);
        layoutHolder.value = radii;
        ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) layoutHolder.holder;
        elevatedFrameLayout.setBackgroundDrawable(radii);
        View view = (View) layoutHolder.holder;
        view.setClipToOutline(true);
        view.setElevation(dimension2);
        LayoutHolder layoutHolder2 = layoutHolder;
        Radii radii2 = (Radii) layoutHolder2.value;
        boolean isMeasured = layoutHolder2.isMeasured();
        boolean isRound = layoutHolder2.isRound();
        // Radii is updated and invalidated only when the shadow size or one of the two flags from
        // shadowHelper differs from what it holds.
        if (dimension3 != radii2.shadowSize || radii2.measured != isMeasured || radii2.round != isRound) {
            radii2.shadowSize = dimension3;
            radii2.measured = isMeasured;
            radii2.round = isRound;
            radii2.update(null);
            radii2.invalidateSelf();
        }
        // Padding is derived through the same shadowHelper, so this call comes after the Radii
        // values are final.
        CardShadow.updatePadding(this.shadowHelper);
    }

    // Lets other classes reach the inherited setPadding, which this class turns into a no-op.
    public static void setBasePadding(ElevatedFrameLayout layout, int left, int top, int right, int bottom) {
        layout.superSetPadding(left, top, right, bottom);
    }

    public final float getRadius() {
        // Passes the call to CardShadow, which reads the value held by shadowHelper.
        return CardShadow.getRadiusY(this.shadowHelper);
    }

    /**
     * Padding from XML inflation or from any caller is dropped here.
     */
    @Override // android.view.View
    public final void setPadding(int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void setPaddingRelative(int i, int i2, int i3, int i4) {
    }

    private void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
