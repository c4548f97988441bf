/*
 * ServiceConnection that KeepAliveManager uses for its controller binding. On connect, if no
 * keep-alive requests remain, it unbinds at once. Otherwise it stores the controller's Messenger
 * in the owner and sends a bind message with package, component and UID. Disconnects are only
 * logged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

public final class KeepAliveServiceConnection implements ServiceConnection {
    /**
     * Manager whose messenger field this connection sets, and whose context and service class name
     * it reads.
     */
    final KeepAliveManager owner;

    public KeepAliveServiceConnection(KeepAliveManager keepAliveManager) {
        owner = keepAliveManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            componentName.getClass();
            iBinder.getClass();
            // An empty activeRequests set means every request was dropped while the bind was
            // pending, so the binding is released instead of being registered.
            if (KeepAliveManager.activeRequests.isEmpty()) {
                BundleLogger.warn("KeepAliveManager", "[KeepAlive] Race condition: " + owner.getContext().getPackageName() + " is connected to: " + componentName + " after requesting unbind. Unbinding.");
                BundleExtensions.unbindQuietly(this, owner.getContext());
                return;
            }
            BundleLogger.debug("KeepAliveManager", "[KeepAlive] Client " + owner.getContext().getPackageName() + " is connected to: " + componentName + ".");
            owner.messenger = new Messenger(iBinder);
            // Message code 1 is the bind request. Besides the package and UID that the unbind
            // message also sends, it carries serviceClassName under "component".
            Message obtain = Message.obtain(null, 1);
            Bundle bundle = new Bundle();
            bundle.putString("package", owner.getContext().getPackageName());
            bundle.putString("component", owner.serviceClassName);
            bundle.putInt("android.intent.extra.UID", Process.myUid());
            obtain.setData(bundle);
            BundleLogger.debug("KeepAliveManager", "[KeepAlive] Client " + owner.getContext().getPackageName() + " with UID " + Process.myUid() + " requesting bind from controller.");
            Messenger messenger = owner.messenger;
            if (messenger == null) {
                Checks.throwUninitialized("messenger");
                messenger = null;
            }
            messenger.send(obtain);
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from send, propagates unchanged and
            // unwrapped from this callback.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        // Nothing is reset here; the owner's messenger keeps pointing at the old binder.
        BundleLogger.warn("KeepAliveManager", "[KeepAlive] Client " + owner.getContext().getPackageName() + " is unexpectedly disconnected from: " + componentName);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
