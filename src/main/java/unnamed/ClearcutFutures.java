/*
 * Adapts a completion-listener task to a future: success sets the task's result and failure sets
 * its exception, so callers see either one through the future.
 */
package unnamed;

/** Turns a platform-services task into a future. */
public final class ClearcutFutures {
  private ClearcutFutures() {}

  public static ListenableFuture toListenableFuture(Object task) {
    SettableFuture<Object> future = new SettableFuture<>();
    ((GmsTask) task).addOnCompleteListener(done -> {
      if (done.isSuccessful()) {
        future.set(done.getResult());
      } else {
        future.setException(done.getException());
      }
    });
    return future;
  }
}
