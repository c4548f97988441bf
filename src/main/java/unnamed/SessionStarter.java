/*
 * Coroutine body that runs once a Custom Tabs client has connected. Outside a test harness, if the
 * browser reports that its first run is not done, it skips the session, selects google.com and
 * returns false. Otherwise it creates a new session over the raw binder, attaches the manager's
 * OwnerHolder as the callback delegate and sends warmup. It then moves the manager to WARMING_UP,
 * launches the warm-up task and returns true. It returns false whenever no session is created, and
 * invoke builds a fresh instance through create and runs it with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

final class SessionStarter extends SuspendLambda implements BundleErrorListener {
    final SearchSessionManager manager;
    final CustomTabsClient source;

    public SessionStarter(SearchSessionManager manager, CustomTabsClient source, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Continuation continuation = create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        return ((SessionStarter) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(o);
        CustomTabsClient logger = this.source;
        logger.getClass();
        Logger2 log = SearchSessionManager.LOG;
        log.logDebug("Connected with " + logger.packageName + ".");
        SearchSessionManager searchManager = this.manager;
        // In a user test harness the first-run check is skipped, so a session is always attempted.
        boolean runningInTestHarness = ActivityManager.isRunningInUserTestHarness();
        boolean started = false;
        CustomTabsSessionHolder sessionHolder = null;
        if (!runningInTestHarness) {
            Bundle extras = ((ServiceConnectionHolder) logger.service).getExtras("isFirstRunDone", null);
            // A missing extras bundle counts as first run not done. For example, null extras
            // selects google.com and returns false without creating a session.
            if (extras == null || !extras.getBoolean("isFirstRunDone")) {
                SearchSessionManager.LOG.logDebug("First run not Done, using google as default");
                searchManager.selectedDomain = "google.com";
                return false;
            }
        }
        log.logDebug("first run Done, creating new session");
        // The same SessionWrapper is passed to both the callback stub and the session holder.
        SessionWrapper sessionWrapper = new SessionWrapper();
        Object connection = logger.service;
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(sessionWrapper);
        SessionStore store;
        createSession: {
            try {
                Object binder = ((ServiceConnectionHolder) connection).binder;
                // The parcels are recycled in finally, so they are released even when transact
                // fails or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int readInt;
                try {
                    // The interface token must match the service's descriptor, and the stub is
                    // written as a strong binder the service can call back on.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongInterface(stub);
                    // transaction 3 is newSession
                    if (!((ServiceProxy) binder).binder.transact(3, data, reply, 0)) {
                        throw new RemoteException("Method newSession is unimplemented.");
                    }
                    // readException rethrows an exception the service reported; the int that
                    // follows is zero when no session was created.
                    reply.readException();
                    readInt = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // A zero reply or a RemoteException leaves store null, so no holder is built and
                // the method returns false.
                if (readInt == 0) {
                    store = null;
                    break createSession;
                }
            } catch (RemoteException e) {
                store = null;
                break createSession;
            }
            ServiceConnectionHolder holder = (ServiceConnectionHolder) connection;
            Object sessionBinder = holder.binder;
            ComponentName componentName = (ComponentName) holder.component;
            // The session store is keyed by the callback stub and the service's component name.
            store = new SessionStore(stub, componentName);
        }
        CustomTabsSessionHolder customTabsSessionHolder;
        if (store == null) {
            customTabsSessionHolder = null;
        } else {
            customTabsSessionHolder = new CustomTabsSessionHolder(logger, store, sessionWrapper);
        }
        if (customTabsSessionHolder != null) {
            searchManager.session = customTabsSessionHolder;
            CustomTabsSessionHolder current = searchManager.session;
            if (current == null) {
                Checks.checkNotNull("session");
            } else {
                sessionHolder = current;
            }
            OwnerHolder owner = searchManager.stateHolder;
            // The session callback gets the manager's OwnerHolder as its delegate.
            sessionHolder.callback.delegate = owner;
            SearchSessionManager.LOG.logDebug("New session created with callback set");
            Object warmupConnection = logger.service;
            // Warmup failures are swallowed: after a RemoteException, the state still moves to
            // WARMING_UP and the warm-up task still launches.
            try {
                Object binder = ((ServiceConnectionHolder) warmupConnection).binder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    // transaction 2 is warmup
                    if (!((ServiceProxy) binder).binder.transact(2, data, reply, 0)) {
                        throw new RemoteException("Method warmup is unimplemented.");
                    }
                    reply.readException();
                    reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException e) {
            }
            // The state is set before launching, so the warm-up task starts with WARMING_UP
            // already in place.
            searchManager.state.set(ConnectionState.WARMING_UP);
            searchManager.launchWarmUp();
            SearchSessionManager.LOG.logDebug("Warmup called");
            started = true;
        }
        return started;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call returns a new instance with the same manager and client, bound to the given
        // completion.
        return new SessionStarter(this.manager, this.source, completion);
    }
}
