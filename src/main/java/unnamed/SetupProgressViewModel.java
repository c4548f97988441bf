/*
 * Android ViewModel holding the application context, two state objects fetched through suppliers
 * built in the constructor, and two public flags. loadBitmap turns a drawable resource id from a
 * fixed external package into a Bitmap at the drawable's intrinsic size, returning null instead of
 * throwing when the id is 0, nothing can be drawn, or any step fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * ViewModel for SetupProgress.
 * Holds two lazily created state holders: the progress UI state and the secondary state.
 */
public final class SetupProgressViewModel extends ViewModel {
    /**
     * Used by loadBitmap to log failures.
     */
    public static final FlagHolder LOG = new FlagHolder("SetupProgressViewModel", null, null);
    private final Provider2 uiDataState;
    private final Provider2 secondaryState;
    public final Context context;
    public boolean isSheetShown;
    public boolean isUiReady;

    public SetupProgressViewModel(Context context) {
        this.context = context;
        OnboardingSupplier onboardingSupplier = new OnboardingSupplier(this, 14);
        // The two suppliers differ only in the int given to OnboardingSupplier; getUiData and
        // getSecondaryState read them.
        this.uiDataState = new MemoizingSupplier(onboardingSupplier);
        OnboardingSupplier onboardingSupplier2 = new OnboardingSupplier(this, 15);
        this.secondaryState = new MemoizingSupplier(onboardingSupplier2);
    }

    public final Bitmap loadBitmap(int i) {
        Bitmap createScaledBitmap;
        // Resource id 0 is never a valid resource, so it is treated as no icon.
        if (i == 0) {
            return null;
        }
        try {
            Drawable drawable = this.context.getPackageManager().getDrawable("com.google.android.apps.restore", i, null);
            if (drawable == null) {
                return null;
            }
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() == null) {
                return null;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                }
                // A bitmap already at the intrinsic size is returned as is, shared with the
                // drawable rather than copied; a 96x96 bitmap reporting 48x48 is instead scaled
                // with filtering to 48x48.
                if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    bitmap.getClass();
                    return bitmap;
                }
                createScaledBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            } else {
                // Bounds are saved before drawing and restored after, so the drawable keeps its
                // layout for other users; a drawable with no intrinsic size reports -1,
                // createBitmap then throws, and the catch returns null.
                Rect bounds = drawable.getBounds();
                bounds.getClass();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                createBitmap.getClass();
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                drawable.draw(new Canvas(createBitmap));
                drawable.setBounds(left, top, right, bottom);
                createScaledBitmap = createBitmap;
            }
            createScaledBitmap.getClass();
            return createScaledBitmap;
        } catch (Exception e) {
            LOG.logError(Util.concatIntSuffix(i, "Failed to get bitmap for resId "), e);
            return null;
        }
    }

    public final ContextHolder getUiData() {
        // Casts whatever the supplier yields; a different type would throw ClassCastException
        // here.
        return (ContextHolder) this.uiDataState.get();
    }

    public final JobHandle getSecondaryState() {
        return (JobHandle) this.secondaryState.get();
    }
}
