/*
 * Adapts the scheduler's start-up to AsyncCallable. call runs a TaskRunner over the scheduler
 * synchronously and then returns a void future that is already done, so the caller sees the start
 * as finished as soon as call returns.
 */
package unnamed;

/** Runs the start of metric collection on the scheduler's executor. */
public final class MetricsStartTask implements AsyncCallable {
  private final MetricsScheduler scheduler;

  public MetricsStartTask(MetricsScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public ListenableFuture call() {
    new TaskRunner(scheduler, 14).run();
    return WizardUtils.immediateVoidFuture();
  }
}
