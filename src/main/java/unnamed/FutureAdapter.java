/*
 * fromResolver runs the resolver on the calling thread with a completer for a new future. A thrown
 * exception fails the future instead of propagating, and the resolver's return value is ignored.
 */
package unnamed;

/** Turns callback-style work into a future. */
public final class FutureAdapter {
  private FutureAdapter() {}

  public static ListenableFuture<Object> fromResolver(FutureResolver resolver) {
    SettableFuture<Object> future = new SettableFuture<>();
    try {
      resolver.startSync(new FutureCompleter(future));
    } catch (Exception e) {
      future.setException(e);
    }
    return future;
  }
}
