/*
 * Every method except ready is asked about one CallRequest, so the handler answers for each call
 * separately. ready takes no call because it concerns the handler as a whole.
 */
package unnamed;

/** Handles the calls of a channel: what each call binds, what runs around it, where it goes. */
public interface CallHandler {
  /**
   * The three binding methods give, per call, the BindingSource of its request, its response and
   * its error.
   */
  BindingSource requestBinding(CallRequest call);

  BindingSource responseBinding(CallRequest call);

  BindingSource errorBinding(CallRequest call);

  /** Runs before the call; gives the future the call waits on. */
  ListenableFuture beforeCall(CallRequest call, ListenableFuture future);

  /** Runs after the call; gives the future of the call's result. */
  ListenableFuture afterCall(CallRequest call, ListenableFuture future);

  /** The name of the endpoint the call goes to. */
  String endpoint(CallRequest call);

  /** Completes when the handler can take calls. */
  ListenableFuture ready();

  /** Lets go of what the handler holds for the call. */
  void release(CallRequest call);
}
