/*
 * Animation property for a View's layout width in pixels as a Float. Writes truncate to int, so
 * 10.9 becomes 10, then request a new layout.
 */
package unnamed;

import android.util.Property;
import android.view.View;

final class WidthProperty extends Property {
    public WidthProperty(Class cls) {
        super(cls, "width");
    }

    @Override 
    public final Object get(Object obj) {
        return Float.valueOf(((View) obj).getLayoutParams().width);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        View view = (View) obj;
        view.getLayoutParams().width = ((Float) obj2).intValue();
        view.requestLayout();
    }
}
