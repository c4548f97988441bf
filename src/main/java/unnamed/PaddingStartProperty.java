/*
 * Animation property for a View's start padding in pixels as a Float. Writes truncate to int and
 * keep top, end and bottom padding, so under RTL it moves the right edge.
 */
package unnamed;

import android.util.Property;
import android.view.View;

final class PaddingStartProperty extends Property {
    public PaddingStartProperty(Class cls) {
        super(cls, "paddingStart");
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((View) obj).getPaddingStart());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        View view = (View) obj;
        view.setPaddingRelative(((Float) obj2).intValue(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
