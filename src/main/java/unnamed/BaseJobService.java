/*
 * Injects the pre-sync job's scheduler, eligibility checker and metrics logger once per service
 * instance, before JobService's own onCreate runs.
 */
package unnamed;

import android.app.job.JobService;
import com.google.android.apps.setupwizard.searchselector.PreSyncJobService;

/** Job service base that injects the pre-sync job's dependencies from the app graph once. */
public abstract class BaseJobService extends JobService {
  private boolean injected;

  @Override
  public void onCreate() {
    // The flag keeps a second onCreate on the same instance from replacing fields already
    // injected.
    if (!injected) {
      injected = true;
      AppComponent component = (AppComponent) Injection.getComponent(this);
      // The cast means only PreSyncJobService can subclass this.
      PreSyncJobService service = (PreSyncJobService) this;
      // The provider's value is cast to the scheduler type, so a provider yielding anything else
      // fails here with ClassCastException.
      service.backgroundExecutor = (BackgroundExecutor2) component.loggerProvider.get();
      service.setupState = (DseEligibilityChecker) component.checkerFactory.get();
      service.gilSemanticLogger = MetricsLogger.INSTANCE;
    }
    super.onCreate();
  }
}
