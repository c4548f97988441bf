/*
 * Bundle converter that redeclares toBundle, shared by the concrete converters.
 */
package unnamed;

import android.os.PersistableBundle;

public interface PersistableBundleConverter extends BundleConverter {

    public PersistableBundle toBundle(Object obj);
}
