/*
 * One operation that maps an Android Context and an input to a result.
 */
package unnamed;

import android.content.Context;

public interface ContextHandler {
    Object handle(Context context, Object input);
}
