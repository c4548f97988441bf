/*
 * Animation property for a View's layout height in pixels as a Float. Writes truncate to int, so
 * 10.9 becomes 10, then request a new layout.
 */
package unnamed;

import android.util.Property;
import android.view.View;

final class HeightProperty extends Property {
    public HeightProperty(Class cls) {
        super(cls, "height");
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((View) obj).getLayoutParams().height);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        View view = (View) obj;
        view.getLayoutParams().height = ((Float) obj2).intValue();
        view.requestLayout();
    }
}
