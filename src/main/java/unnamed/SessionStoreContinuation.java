/*
 * Holds the suspended state of SessionStore.resume. On resumption it saves the result, sets
 * label's high bit, and calls resume again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStoreContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  final SessionStore owner;

  public SessionStoreContinuation(SessionStore owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return SessionStore.resume(owner, null, (Continuation) this);
  }
}
