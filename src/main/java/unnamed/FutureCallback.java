/*
 * Outcome listener: onSuccess receives the value and onFailure receives the cause.
 */
package unnamed;

/** Receives a future's outcome. */
public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable t);
}
