/*
 * Binder proxy whose requests carry the fixed "com.android.vending.setup.IDseService" interface
 * token.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class DseService extends RemoteProxy implements IInterface {
    public DseService(IBinder binder) {
        super(binder, "com.android.vending.setup.IDseService");
    }
}
