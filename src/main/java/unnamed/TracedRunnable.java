/*
 * Wraps a task so it runs under a trace captured on another thread. Each run bumps the counter,
 * swaps in the captured trace, runs the task, and always restores the trace the thread held
 * before.
 */
package unnamed;

/** Runs a task under a captured trace, then restores the thread's own; state.value counts the runs. */
public final class TracedRunnable implements Runnable {
  private final ObjectRef state;
  private final TraceContext context;
  private final Runnable task;

  public TracedRunnable(ObjectRef state, TraceContext context, Runnable task, int mode) {
    this.state = state;
    this.context = context;
    this.task = task;
  }

  @Override
  public void run() {
    // The count is taken before the task runs, so a task that throws is still counted; state.value
    // must already hold an Integer or the cast fails.
    state.value = ((Integer) state.value) + 1;
    TraceThreadState threadState = Tracer.getThreadState();
    Object previous = threadState.currentTrace;
    Tracer.setCurrentTrace(threadState, context.trace);
    try {
      task.run();
    } finally {
      // Restoring in finally keeps a task that throws from leaving the borrowed trace current on a
      // reused thread.
      Tracer.setCurrentTrace(threadState, previous);
    }
  }
}
