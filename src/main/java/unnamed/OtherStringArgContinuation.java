/*
 * Holds the suspended state of RequestIdSource.otherIdFor. On resumption it stores the result,
 * sets label's high bit, and calls otherIdFor again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OtherStringArgContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public String argument;
  final RequestIdSource owner;

  public OtherStringArgContinuation(RequestIdSource owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.otherIdFor(null, this);
  }
}
