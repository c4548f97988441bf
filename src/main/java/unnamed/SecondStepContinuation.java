/*
 * Resume state for NewArchRepository.fetchInputParameters. invokeSuspend saves the result, sets
 * label's top bit and calls that method again with this continuation, which keeps name across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SecondStepContinuation extends ContinuationImpl {
  int label;
  Object result;
  final NewArchRepository owner;
  String name;

  public SecondStepContinuation(NewArchRepository archRepository,
      Continuation continuation) {
    super(continuation);
    this.owner = archRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    NewArchRepository _this = this.owner;
    return _this.fetchInputParameters(null, this);
  }
}
