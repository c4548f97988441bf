/*
 * A completion step that stores a worker run's result on its wrapper. It also records in the
 * holder whether the work should run again. The three objects are cast only when run executes, so
 * their types are checked only then.
 */
package unnamed;

/**
 * A completion step of a worker run; kind 5 records the run's WorkResult on its WorkerWrapper and
 * puts into the holder whether the work must be run again (stopped, or failed with retry).
 */
public final class CompletionRunnable implements Runnable {
  private final Object result;
  private final Object holder;
  private final Object wrapper;

  public CompletionRunnable(Object result, Object holder, Object wrapper, int kind, byte[] unused) {
    this.result = result;
    this.holder = holder;
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    WorkResult workResult = (WorkResult) result;
    ((WorkerWrapper) wrapper).outcome = workResult;
    // True for a stopped run or a failure with retry set; a success, or a failure without retry,
    // gives false.
    boolean again = workResult instanceof WorkStopped
        || (workResult instanceof WorkFailure && ((WorkFailure) workResult).retry);
    ((ResultHolder) holder).value = again;
  }
}
