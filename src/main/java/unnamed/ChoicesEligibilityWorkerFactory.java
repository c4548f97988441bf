/*
 * Builds each eligibility worker from three providers. It asks each provider again on every create
 * call and casts what comes back to the type the worker takes.
 */
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker;

/** Creates the eligibility worker with its repository, event logger and background executor. */
public final class ChoicesEligibilityWorkerFactory implements WorkerAssistedFactory {
  private final Provider repository;
  private final Provider eventLogger;
  private final Provider executor;

  public ChoicesEligibilityWorkerFactory(Provider repository, Provider eventLogger, Provider executor) {
    this.repository = repository;
    this.eventLogger = eventLogger;
    this.executor = executor;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    // A provider that returns another type makes this cast throw ClassCastException when the
    // worker is created.
    return new ChoicesEligibilityWorker(context, params, (ChoicesNetwork) repository.get(),
        (EventLogger2) eventLogger.get(), (BackgroundExecutor2) executor.get());
  }
}
