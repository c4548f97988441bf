/*
 * Declares a LinearLayout that also implements Host. It declares getViewState and overrides the
 * layout-parameter factories and check, measuring, layout, drawing, drawable-state, attach and
 * detach callbacks. It also overrides the background, elevation, orientation and visibility
 * setters. The class and each of these overrides are final, so none of these hooks can be
 * specialized further.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ScrimLayout extends LinearLayout implements Host {

    /**
     * The constructor is protected on a final class, so only code in this package can call it, and
     * it takes no Context argument of its own.
     */
    protected ScrimLayout() {
        super(null);
    }

    @Override
    public final ViewState getViewState() {
        throw null;
    }

    @Override
    protected final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        throw null;
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        throw null;
    }

    @Override
    protected final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        throw null;
    }

    @Override
    protected final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        throw null;
    }

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override
    protected final void drawableStateChanged() {
        throw null;
    }

    @Override
    protected final void onAttachedToWindow() {
        throw null;
    }

    @Override
    protected final int[] onCreateDrawableState(int extraSpace) {
        throw null;
    }

    @Override
    protected final void onDetachedFromWindow() {
        throw null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        throw null;
    }

    @Override
    protected final boolean verifyDrawable(Drawable who) {
        throw null;
    }

    @Override
    public final void setBackground(Drawable background) {
        throw null;
    }

    @Override
    public final void setElevation(float elevation) {
        throw null;
    }

    @Override
    public final void setOrientation(int orientation) {
        throw null;
    }

    @Override
    public final void setVisibility(int visibility) {
        throw null;
    }
}
