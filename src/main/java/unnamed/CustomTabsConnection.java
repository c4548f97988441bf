/*
 * Completes a SettableFuture with a CustomTabsClient once a bound Custom Tabs service connects.
 * The caller must set appContext before the connection arrives. Disconnection changes nothing, so
 * the future keeps the client it already holds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class CustomTabsConnection implements ServiceConnection {
    public Context appContext;
    final SettableFuture callback;

    public CustomTabsConnection(SettableFuture settableResult) {
        this.callback = settableResult;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A connection that arrives before appContext is set is rejected with
        // IllegalStateException, and the future is then left unset.
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        CustomTabsServiceProxy stub;
        if (iBinder == null) {
            stub = null;
        } else {
            // A binder from the same process returns its local CustomTabsServiceProxy directly;
            // otherwise a new proxy wraps the remote binder. A null binder yields a null stub,
            // which is still wrapped and delivered.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            stub = queryLocalInterface != null && (queryLocalInterface instanceof CustomTabsServiceProxy) ? (CustomTabsServiceProxy) queryLocalInterface : new CustomTabsServiceProxy(iBinder);
        }
        ServiceConnectionHolder searchServiceBinder = new ServiceConnectionHolder(stub, componentName);
        CustomTabsClient eligibilityLogger = new CustomTabsClient(componentName, searchServiceBinder);
        this.callback.set(eligibilityLogger);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
