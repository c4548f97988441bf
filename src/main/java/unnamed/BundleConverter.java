/*
 * Encodes an object into a PersistableBundle and supplies a wrapped converter.
 */
package unnamed;

import android.os.PersistableBundle;

public interface BundleConverter {

    public PersistableBundle toBundle(Object obj);

    public BundleConverter wrapped();
}
