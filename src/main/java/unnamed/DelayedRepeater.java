/*
 * A plain holder that ties a repeating task to its scheduling service. repeatTask is public and
 * assigned after construction, so it stays null until someone sets it.
 */
package unnamed;

/**
 * Runs a task again and again with a fixed delay between the end of one run and the start of the
 * next; {@link #repeatTask} is the run that schedules its successor on the service's executor.
 */
public final class DelayedRepeater {
  /** The scheduling service the runs are scheduled on. */
  public static final class Service {
    /**
     * The executor that the delayed runs are posted to.
     */
    public final BackgroundExecutor2 scheduledExecutor;

    public Service(BackgroundExecutor2 scheduledExecutor) {
      this.scheduledExecutor = scheduledExecutor;
    }
  }

  public final Service service;
  public Runnable repeatTask;

  public DelayedRepeater(Service service) {
    this.service = service;
  }
}
