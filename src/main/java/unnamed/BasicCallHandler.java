/*
 * Implements every CallHandler hook as a no-op: all three bindings are absent, both call hooks
 * return the future they were given untouched, and release does nothing.
 */
package unnamed;

/** The handler of calls with no options: binds nothing, passes the futures on, holds nothing. */
public final class BasicCallHandler implements CallHandler {
  @Override
  public BindingSource requestBinding(CallRequest call) {
    return SharedConstants.ABSENT;
  }

  @Override
  public BindingSource responseBinding(CallRequest call) {
    return SharedConstants.ABSENT;
  }

  @Override
  public BindingSource errorBinding(CallRequest call) {
    return SharedConstants.ABSENT;
  }

  @Override
  public ListenableFuture beforeCall(CallRequest call, ListenableFuture future) {
    return future;
  }

  @Override
  public ListenableFuture afterCall(CallRequest call, ListenableFuture future) {
    return future;
  }

  /** A call without options names no endpoint of its own: the call's own description. */
  @Override
  public String endpoint(CallRequest call) {
    // String.valueOf turns a null call into the text "null" instead of throwing.
    return String.valueOf(call);
  }

  @Override
  public ListenableFuture ready() {
    // An already completed future holding null, so callers waiting on readiness proceed at once.
    return WizardUtils.immediateFuture(null);
  }

  /** Nothing is held per call. */
  @Override
  public void release(CallRequest call) {}
}
