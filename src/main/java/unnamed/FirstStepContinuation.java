/*
 * Resume state for NewArchRepository.fetchNode. invokeSuspend saves the result, sets label's top
 * bit and re-enters fetchNode with this continuation, which keeps name across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class FirstStepContinuation extends ContinuationImpl {
  int label;
  Object result;
  final NewArchRepository owner;
  String name;

  public FirstStepContinuation(NewArchRepository archRepository,
      Continuation continuation) {
    super(continuation);
    this.owner = archRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    NewArchRepository _this = this.owner;
    return _this.fetchNode(null, this);
  }
}
