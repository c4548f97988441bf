/*
 * Holds one settable future so it can be passed around and completed later.
 */
package unnamed;

/** The future a ResultCompleter completes. */
public final class PendingTask {
  public final SettableFuture<Object> future;

  public PendingTask(SettableFuture<Object> future) {
    this.future = future;
  }
}
