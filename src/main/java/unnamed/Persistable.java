/*
 * Values convertible to a PersistableBundle, with a shared default adapter.
 */
package unnamed;

import android.os.PersistableBundle;

public interface Persistable {

    static final PersistableAdapters DEFAULT_ADAPTER = PersistableAdapters.PERSISTABLE;

    public PersistableBundle toPersistableBundle();
}
