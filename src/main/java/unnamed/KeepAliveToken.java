/*
 * Closable token whose close depends on kind. Kind 0 releases the ServiceToken held as owner. Any
 * other kind removes this token from KeepAliveManager.activeRequests, logs the remaining count and
 * asks the owning KeepAliveManager to unbind once the set is empty.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Set;

public final class KeepAliveToken implements AutoCloseable {

    public final Object owner;
    private final int kind;

    @Override
    public final void close() throws RemoteException {
        if(kind != 0) {
            Set set = KeepAliveManager.activeRequests;
            set.remove(this);
            KeepAliveManager client = (KeepAliveManager) owner;
            String packageName = client.getContext().getPackageName();
            int l = set.size();
            BundleLogger.log("KeepAliveManager", (new StringBuilder(String.valueOf(packageName).length() + 73)).append("[KeepAlive] Client ").append(packageName).append(" requested to close KeepAliveToken. Tokens size: ").append(l).toString());
            // Unbinding waits for the last token; earlier closes only shrink the set.
            if(set.isEmpty())
                client.requestUnbind();
        } else {
            ServiceToken token = (ServiceToken) owner;
            token.release();
        }
    }

    public KeepAliveToken(KeepAliveManager keepAliveManager, int kind) {
        this.kind = kind;
        owner = keepAliveManager;
    }

    public KeepAliveToken(ServiceToken token, int kind) {
        this.kind = kind;
        owner = token;
    }
}
