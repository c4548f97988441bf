/*
 * Bound service that, on create, builds a task registry mapping the precalculation contract to a
 * factory of install-query tasks, then builds a binder over that registry. Every bind returns that
 * same binder.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the onboarding task service (action com.android.onboarding.task.RUN_ONBOARDING_TASK): the
 * setup wizard binds to it to run this app's onboarding tasks, such as the choice-screen
 * precalculation.
 */
public final class OnboardingTaskService extends Service {
  private OtmServiceBinder binder;

  @Override
  public void onCreate() {
    super.onCreate();
    AppComponent component = (AppComponent) Injection.getComponent(this);
    TaskRegistry registry = new TaskRegistry();
    registry.register(DseFlowPrecalculationTask.INSTANCE,
        () -> new InstallQueryTask((DseEligibilityChecker) component.checkerFactory.get()));
    // Registration comes before markReady, so the registry already holds the contract when it
    // reports ready.
    registry.markReady();
    binder = new OtmServiceBinder(this, registry);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
