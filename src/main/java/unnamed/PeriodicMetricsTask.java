/*
 * Schedules a repeating TaskRunnable on a background executor, at most once per loaded class no
 * matter how many instances call execute.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicMetricsTask implements FlagSnapshot {
  private final LazyProvider executorProvider;
  private final int delayMinutes;
  public final LazyProvider lazyHandler;

  private static boolean scheduled;

  public PeriodicMetricsTask(LazyProvider executorProvider) {
    LazyProvider lazyProvider = new FactorySupplier(7);
    this.executorProvider = executorProvider;
    // Math.max(5, 10) is always 10, so the run period is ten minutes.
    this.delayMinutes = Math.max(5, 10);
    this.lazyHandler = lazyProvider;
  }

  @Override
  public void execute() {
    // The static flag is read and set under the class lock, and errors from the first scheduling
    // future are logged.
    synchronized (PeriodicMetricsTask.class) {
      if (!scheduled) {
        Runnable runnable = new TaskRunnable(this, 9);
        long delay = (long) this.delayMinutes;
        TimeUnit units = TimeUnit.MINUTES;
        BackgroundExecutor2 executor = (BackgroundExecutor2) executorProvider.get();
        ListenableFuture future = executor.schedule(new RepeatingRunnable(runnable, executor, delay, units), delay, units);
        FlagListener.logErrors(future);
        scheduled = true;
      }
    }
  }
}
