/*
 * When run, hands the task to the executor wrapped in an ErrorReportingRunnable, so the task's own
 * failures reach the SettableFuture. A throw from execute() itself is not caught and leaves run()
 * directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecuteRunnable implements Runnable {
    public final Executor executor;
    public final Runnable task;
    public final SettableFuture failureHandler;

    public ExecuteRunnable(Executor executor, Runnable task, SettableFuture failureHandler) {
        this.executor = executor;
        this.task = task;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void run() {
        int b = TaskTracking.activeCount;
        executor.execute(new ErrorReportingRunnable(task, failureHandler));
    }
}
