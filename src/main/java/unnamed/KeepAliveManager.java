/*
 * Keeps the app's process alive by binding to a keep-alive controller service in a fixed
 * controller package and telling it, over a Messenger, which client component wants to stay alive.
 * keepAlive() adds a token to the static activeRequests set and binds only when the set grows to
 * one entry. KeepAliveServiceConnection then stores the controller's Messenger here and sends the
 * bind message. requestUnbind() sends the matching unbind message and drops the binding. The
 * change flags and the context are created lazily, through memoizing suppliers built from the same
 * context supplier.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class KeepAliveManager {
    /**
     * Process-wide set of outstanding keep-alive tokens, shared by every manager. Its size decides
     * when keepAlive binds, and the connection treats an empty set as meaning the binding is no
     * longer wanted.
     */
    public static final Set activeRequests = new LinkedHashSet();
    /**
     * Set by KeepAliveServiceConnection when the controller connects. It stays null until then,
     * which is why requestUnbind checks it first.
     */
    public Messenger messenger;
    private final String controllerPackage = "com.google.android.setupwizard";
    public final String serviceClassName;
    /**
     * Memoized change-flag source, built on first use by KeepAliveStoreProvider; keepAlive casts
     * it to ChangeChecker.
     */
    private final LazyValue flagsProvider;
    private final LazyValue contextSupplier;
    private final KeepAliveServiceConnection connection = new KeepAliveServiceConnection(this);

    public KeepAliveManager(Supplier supplier, String serviceClassName) {
        KeepAliveStoreProvider store = new KeepAliveStoreProvider(supplier);
        this.serviceClassName = serviceClassName;
        MemoizingSupplier flags = new MemoizingSupplier(store);
        this.flagsProvider = flags;
        // The controller package is a non-empty constant, so only an empty serviceClassName can
        // trigger this. A null one fails earlier with NullPointerException from length().
        if (controllerPackage.length() == 0 || serviceClassName.length() == 0) {
            throw new IllegalArgumentException("Empty controller package name or service class name.");
        }
        ApplicationContextProvider contextProvider = new ApplicationContextProvider(supplier);
        this.contextSupplier = new MemoizingSupplier(contextProvider);
    }

    /**
     * Resolves the memoized application context. getClass() turns a null supplier result into a
     * NullPointerException.
     */
    public final Context getContext() {
        Object a = contextSupplier.getValue();
        a.getClass();
        return (Context) a;
    }

    /**
     * Tells the controller to release this client, then unbinds locally. If the controller has not
     * connected yet, it only logs and returns.
     */
    public final void requestUnbind() throws RemoteException {
        BundleLogger.debug("KeepAliveManager", "[KeepAlive] Client " + getContext().getPackageName() + " with UID " + Process.myUid() + " requesting unbind from controller.");
        if (this.messenger == null) {
            BundleLogger.warn("KeepAliveManager", "[KeepAlive] Race condition: messenger is not initialized when requested to unbind.");
            return;
        }
        // Message code 2 is the unbind request and carries the package name and UID; the bind
        // request sent on connect uses code 1.
        Message obtain = Message.obtain(null, 2);
        Bundle bundle = new Bundle();
        bundle.putString("package", getContext().getPackageName());
        bundle.putInt("android.intent.extra.UID", Process.myUid());
        obtain.setData(bundle);
        try {
            Messenger messenger = this.messenger;
            if (messenger == null) {
                Checks.throwUninitialized("messenger");
                messenger = null;
            }
            messenger.send(obtain);
            // The local unbind runs only after the send succeeds. On DeadObjectException the
            // controller process is gone, so the unbind is skipped. Any other RemoteException
            // propagates to the caller.
            BundleExtensions.unbindQuietly(this.connection, getContext());
        } catch (DeadObjectException e) {
            BundleLogger.warn("KeepAliveManager", "[KeepAlive] Connection with controller died. No need to unbind anymore.");
        }
    }

    /**
     * Returns the registered KeepAliveToken on success. Otherwise it returns a FallbackCloseable:
     * code 2 when the feature flag is off, code 3 when binding failed.
     */
    public final AutoCloseable keepAlive() {
        // The change id passed here gates the whole feature; when it is off, no token is
        // registered and nothing is bound.
        if (!((ChangeChecker) flagsProvider.getValue()).isChangeEnabled(354143470L)) {
            BundleLogger.debug("KeepAliveManager", "[KeepAlive] Feature is disabled.");
            return new FallbackCloseable(2);
        }
        String packageName = getContext().getPackageName();
        String controllerPackage = this.controllerPackage;
        // The controller app may not request a keep-alive from its own service.
        if (packageName.equals(controllerPackage)) {
            throw new IllegalArgumentException("Invalid keep alive request from the controller app itself.");
        }
        // The token is added before binding so that onServiceConnected, which checks
        // activeRequests, sees a live request.
        KeepAliveToken keepAliveToken = new KeepAliveToken(this, 1);
        Set set = activeRequests;
        set.add(keepAliveToken);
        BundleLogger.info("KeepAliveManager", "[KeepAlive] KeepAlive request from " + getContext().getPackageName() + " with OTHER. Request count: " + set.size());
        // Only the first outstanding request binds. For example, a second call makes the size 2
        // and just returns its token while reusing the existing binding.
        if (set.size() != 1) {
            return keepAliveToken;
        }
        Intent intent = new Intent("com.android.onboarding.process.onboardinghost.ACTION_BIND_ONBOARDING_CONTROLLER");
        intent.setComponent(new ComponentName(controllerPackage, "com.android.onboarding.process.onboardinghost.KeepAliveControllerService"));
        KeepAliveServiceConnection keepAliveServiceConnection = this.connection;
        Context context = getContext();
        keepAliveServiceConnection.getClass();
        boolean b;
        try {
            // Exceptions count as a failed bind.
            b = context.bindService(intent, keepAliveServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e2) {
            BundleLogger.error("ServiceConnection", context.getPackageName() + " with UID " + Process.myUid() + " failed to bind service " + intent, e2);
            b = false;
        }
        // On failure the token is removed again, so the set never counts a request that did not
        // bind. The next call that brings the size back to 1 retries the bind.
        if (!b) {
            // A failed bind is still cleaned up with an unbind.
            try {
                context.unbindService(keepAliveServiceConnection);
            } catch (Exception e3) {
                BundleLogger.error("ServiceConnection", context.getPackageName() + " with UID " + Process.myUid() + " failed to unbind service as a part of clean up: " + intent, e3);
            }
            activeRequests.remove(keepAliveToken);
            return new FallbackCloseable(3);
        }
        BundleLogger.info("KeepAliveManager", "[KeepAlive] Client " + getContext().getPackageName() + " with UID " + Process.myUid() + " is bound to " + intent.getComponent());
        return keepAliveToken;
    }
}
