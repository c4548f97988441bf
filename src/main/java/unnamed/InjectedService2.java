/*
 * Service base that builds its component manager lazily. On first creation it pulls the
 * notification job and the session manager out of the generated component and stores them in
 * NotificationHelperService fields. This happens before the platform onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.setupwizard.searchselector.notification.NotificationHelperService;

public abstract class InjectedService2 extends Service implements ComponentManagerHolder {
    private final Object componentLock;
    private volatile ComponentManager componentManager;
    private boolean injected;

    public InjectedService2() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ComponentManager buildGraph() {
        throw null;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock ensures only one ComponentManager is created across
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to once per instance, even if onCreate is called
        // again.
        if (!this.injected) {
            this.injected = true;
            Object generated = getComponent();
            // The cast requires the concrete subclass to be NotificationHelperService; any other
            // subclass throws ClassCastException here.
            NotificationHelperService service = (NotificationHelperService) this;
            ComponentHolder holder = (ComponentHolder) generated;
            AppComponent component = holder.component;
            ChoiceDelegate job = component.createNotificationJob();
            service.dependencies = job;
            service.startupController = (SearchSessionManager) component.sessionManagerProvider.get();
        }
        // Dependencies are set before the superclass onCreate, so they are in place when the
        // service starts.
        super.onCreate();
    }
}
