/*
 * Holds a pending task until its future is settled; both complete methods follow the same rule and
 * clear the reference only when their set succeeds.
 */
package unnamed;

/**
 * Completes a pending future with the outcome of a coroutine block; once the future is settled
 * (or cancelled) the completer lets go of it.
 */
public final class ResultCompleter {
  public PendingTask pending;
  public boolean cancelled;

  public ResultCompleter(PendingTask pending) {
    this.pending = pending;
  }

  public boolean complete(Object value) {
    PendingTask task = pending;
    // False when the task was already dropped or when set returns false, and pending is then left
    // in place.
    boolean set = task != null && task.future.set(value);
    if (set) {
      onCancelled();
    }
    return set;
  }

  public boolean completeExceptionally(Throwable throwable) {
    PendingTask task = pending;
    boolean set = task != null && task.future.setException(throwable);
    if (set) {
      onCancelled();
    }
    return set;
  }

  /** Drops the settled future. */
  public void onCancelled() {
    pending = null;
  }
}
