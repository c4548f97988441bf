/*
 * Runs a wrapped task and reports anything it throws to the SettableFuture through setException,
 * so the failure does not escape run().
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final Runnable task;
    public final SettableFuture failureHandler;

    public ErrorReportingRunnable(Runnable task, SettableFuture failureHandler) {
        this.task = task;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void run() {
        int b = TaskTracking.activeCount;
        Runnable task = this.task;
        try {
            task.run();
        } catch (Exception e) {
            failureHandler.setException(e);
        } catch (Throwable th) {
            failureHandler.setException(th);
        }
    }
}
