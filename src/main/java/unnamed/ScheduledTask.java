/*
 * One step of a fixed-delay repetition. It runs the task, then, unless the failure future has
 * completed, schedules the scheduler's repeat task after delay units and records it in
 * future.pending. A throw from the task or from scheduling goes to the failure future and ends the
 * chain, since nothing is rescheduled.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Runnable {
    public final DelayedRepeater scheduler;
    public final Runnable task;
    public final SettableFuture failureHandler;
    public final RepeatingFuture future;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTask(DelayedRepeater scheduler, Runnable task, SettableFuture failureHandler, RepeatingFuture future, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.failureHandler = failureHandler;
        this.future = future;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final void run() {
        long delay = this.delay;
        DelayedRepeater scheduler = this.scheduler;
        Runnable task = this.task;
        SettableFuture failureHandler = this.failureHandler;
        RepeatingFuture future = this.future;
        TimeUnit unit = this.unit;
        try {
            task.run();
            if (!failureHandler.isDone()) {
                ScheduledTaskFuture schedule = scheduler.service.scheduledExecutor.schedule(scheduler.repeatTask, delay, unit);
                // pending is stored before isDone() is checked. A future completed while
                // scheduling was in progress still gets the new run cancelled; cancel(false) does
                // not interrupt a run that has already started.
                future.pending = schedule;
                if (future.isDone()) {
                    schedule.cancel(false);
                }
            }
        } catch (Exception e) {
            failureHandler.setException(e);
        } catch (Throwable th) {
            failureHandler.setException(th);
        }
    }
}
