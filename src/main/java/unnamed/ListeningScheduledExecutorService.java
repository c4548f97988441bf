/*
 * Combines scheduled execution with listenable submission by narrowing every schedule method to
 * return ScheduledTaskFuture, for one-shot and repeating tasks alike.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A scheduled executor service whose scheduled tasks are listenable futures. */
public interface ListeningScheduledExecutorService
    extends ScheduledExecutorService, ListeningExecutorService {
  @Override
  ScheduledTaskFuture<?> schedule(Runnable command, long delay, TimeUnit unit);

  @Override
  <V> ScheduledTaskFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

  /**
   * Under the ScheduledExecutorService contract, repeating tasks never complete normally; their
   * futures end only through cancellation or a failed run.
   */
  @Override
  ScheduledTaskFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit);

  @Override
  ScheduledTaskFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit);
}
