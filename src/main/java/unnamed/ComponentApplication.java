/*
 * Base Application that owns the component manager. On its first onCreate it fills the
 * SearchSelectorApplication fields: the startup registry from the AppComponent, and a worker
 * factory map with a single ChoicesEligibilityWorker entry.
 */
package unnamed;

import android.app.Application;

class ComponentApplication extends Application implements ComponentManagerHolder
{
    private boolean initialized = false;
    private final AppComponentManager component = new AppComponentManager(new AppComponentSupplier(this));

    public ComponentApplication() {}

    @Override
    public final ComponentManager buildGraph() {
        throw null;
    }

    @Override
    public final Object getComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The guard makes the setup run once per instance, even if onCreate is called again.
        if (!initialized) {
            initialized = true;
            // Worker factory map: worker class name -> provider of the worker.
            final Object[] entries = new Object[2];
            entries[0] = "com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker";
            final AppComponent appComponent = (AppComponent) getComponent();
            SearchSelectorApplication app = (SearchSelectorApplication) this;
            // Must be set before this method returns, because SearchSelectorApplication.onCreate
            // reads settings after its super call.
            app.settings = (StartupRegistry) appComponent.sessionProvider.get();
            EntryChecks.checkEntryNotNull("com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker",
                    entries[1] = appComponent.flagHolderProvider);
            ImmutableEntryMap workers = ImmutableEntryMap.create(1, entries, null);
            app.primesConfig = new MapWorkerFactory(workers);
        }
        super.onCreate();
    }
}
