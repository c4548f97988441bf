/*
 * Wraps a TypedArray and passes plain reads through unchanged. Colour and drawable references are
 * resolved against the given context rather than through the array's own getters.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Styled attributes whose colour and drawable references resolve through the context's theme. */
public final class TintTypedArray {
  private final Context context;
  private final TypedArray wrapped;

  public TintTypedArray(Context context, TypedArray wrapped) {
    this.context = context;
    this.wrapped = wrapped;
  }

  public boolean hasValue(int index) {
    return wrapped.hasValue(index);
  }

  public int getResourceId(int index, int defValue) {
    return wrapped.getResourceId(index, defValue);
  }

  public boolean getValue(int index, TypedValue outValue) {
    return wrapped.getValue(index, outValue);
  }

  public int getDimensionPixelSize(int index, int defValue) {
    return wrapped.getDimensionPixelSize(index, defValue);
  }

  public ColorStateList getColorStateList(int index) {
    // An attribute holding a resource id is loaded through ColorResources with the context. A raw
    // colour value has id 0 and goes straight to the wrapped array, as does an id for which
    // ColorResources returns null.
    int resId = wrapped.getResourceId(index, 0);
    if (resId != 0) {
      ColorStateList value = ColorResources.getColorStateList(context, resId);
      if (value != null) {
        return value;
      }
    }
    return wrapped.getColorStateList(index);
  }

  public Drawable getDrawable(int index) {
    int resId = wrapped.getResourceId(index, 0);
    // Drawable references load through context.getDrawable, so theme attributes inside them
    // resolve against the context's theme.
    return resId != 0 ? context.getDrawable(resId) : wrapped.getDrawable(index);
  }
}
