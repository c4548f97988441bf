/*
 * Creates an object from a context; SingletonRegistry calls it when no instance is stored yet for
 * the requested class.
 */
package unnamed;

import android.content.Context;

public interface SingletonFactory {
    Object create(Context context);
}
