/*
 * Runnable that runs its delegate and then schedules itself again on the same executor with the
 * same delay, forming a fixed-delay loop.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RepeatingRunnable implements Runnable {
  final Runnable delegate;
  final BackgroundExecutor2 scheduler;
  final long delayMillis;
  final TimeUnit timeUnit;

  public RepeatingRunnable(Runnable delegate, BackgroundExecutor2 scheduler, long delayMillis, TimeUnit timeUnit) {
    this.delegate = delegate;
    this.scheduler = scheduler;
    this.delayMillis = delayMillis;
    this.timeUnit = timeUnit;
  }

  @Override
  public void run() {
    // If the delegate throws, the reschedule is never reached and the loop stops.
    this.delegate.run();
    // Reschedules itself after every run.
    FlagListener.logErrors(scheduler.schedule(this, delayMillis, timeUnit));
  }
}
