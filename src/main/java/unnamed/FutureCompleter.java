/*
 * Completes a held SettableFuture with a value or a failure, returning the boolean that the
 * future's own set call reports.
 */
package unnamed;

/** Completes the future that FutureAdapter handed out. */
public final class FutureCompleter {
  private final SettableFuture<Object> future;

  FutureCompleter(SettableFuture<Object> future) {
    this.future = future;
  }

  public boolean set(Object value) {
    return future.set(value);
  }

  public boolean setException(Throwable throwable) {
    return future.setException(throwable);
  }
}
