/*
 * Wraps each task in a WatchdogRunnable that gets this executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs each task on the delegate and reports it when it runs past the stall timeout. */
public final class WatchdogExecutor implements Executor {
  private final Executor delegate;
  /**
   * The timeout and scheduler are public so the wrapper can reach them through the executor it is
   * given.
   */
  public final StallTimeout timeout;
  public final BackgroundExecutor2 scheduler;

  public WatchdogExecutor(Executor delegate, StallTimeout timeout, BackgroundExecutor2 scheduler) {
    this.delegate = delegate;
    this.timeout = timeout;
    this.scheduler = scheduler;
  }

  @Override
  public void execute(Runnable command) {
    // The delegate decides the thread; this class adds only the wrapping.
    delegate.execute(new WatchdogRunnable(this, command));
  }
}
