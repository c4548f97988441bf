/*
 * Reads the future without being interrupted and calls exactly one callback method per run.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Listener that hands a done future's value or failure to a callback. */
public final class CallbackListener<V> implements Runnable {
  private final ListenableFuture<V> future;
  private final FutureCallback<? super V> callback;

  public CallbackListener(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public void run() {
    V value;
    try {
      value = CommonUtils.getUninterruptibly(future);
    } catch (ExecutionException e) {
      // The ExecutionException is unwrapped so the callback sees the task's own failure.
      callback.onFailure(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      // Cancellation arrives here as a CancellationException.
      callback.onFailure(e);
      return;
    }
    // onSuccess sits outside the try, so an exception it throws is not reported back to the
    // callback as a failure.
    callback.onSuccess(value);
  }
}
