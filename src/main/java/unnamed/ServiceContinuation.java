/*
 * Resume state for InstallCompletionAction.invoke. invokeSuspend stores the result, sets label's
 * top bit and calls invoke again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ServiceContinuation extends ContinuationImpl {
  int label;
  Object result;
  final InstallCompletionAction owner;

  public ServiceContinuation(InstallCompletionAction processor,
      Continuation continuation) {
    super(continuation);
    this.owner = processor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    InstallCompletionAction processor = this.owner;
    return processor.invoke(null, this);
  }
}
