/*
 * Holds the suspended state of RequestIdSource.requestIdFor. On resumption it stores the result,
 * sets label's high bit, and calls requestIdFor with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringArgContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public String argument;
  final RequestIdSource owner;

  public StringArgContinuation(RequestIdSource owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.requestIdFor(null, this);
  }
}
