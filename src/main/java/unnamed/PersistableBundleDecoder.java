/*
 * ResultDecoder that returns its input unchanged after checking it is a non-null
 * PersistableBundle; other types fail the cast.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleDecoder implements ResultDecoder {
    @Override
    public final Object decode(Object obj) {
        PersistableBundle bundle = (PersistableBundle) obj;
        bundle.getClass();
        return bundle;
    }
}
