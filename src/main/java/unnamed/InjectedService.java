/*
 * Base Service that lazily creates one ComponentManager. On the first onCreate it fills fields of
 * the PhoneskyActuationStatusService subclass from that component, before the platform's onCreate
 * runs. The created flag stops the injection from running again on later onCreate calls.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.setupwizard.searchselector.choiceclient.data.service.PhoneskyActuationStatusService;

import java.util.concurrent.Executor;

public abstract class InjectedService extends Service implements ComponentManagerHolder {
  private volatile ComponentManager component;
  private final Object lock = new Object();
  private boolean created = false;

  @Override
  public final ComponentManager buildGraph() {
    throw null;
  }

  @Override
  public final Object getComponent() {
    // Double-checked locking: the volatile field and the lock make concurrent first calls build a
    // single ComponentManager.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!created) {
      created = true;
      Object component = getComponent();
      // The cast requires this instance to be a PhoneskyActuationStatusService; any other subclass
      // fails here with ClassCastException.
      PhoneskyActuationStatusService service = (PhoneskyActuationStatusService) this;
      AppComponent appComponent = ((ComponentHolder) component).component;
      service.installCompletionAction = new InstallCompletionAction(appComponent.createSelectorHelper());
      service.context = (Context) appComponent.contextProvider.get();
      // The executor comes from the provider named loggerProvider, cast to Executor.
      service.executor = (Executor) appComponent.loggerProvider.get();
    }
    super.onCreate();
  }
}
