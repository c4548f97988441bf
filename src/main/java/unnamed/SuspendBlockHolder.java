/*
 * Runs a stored two-argument suspend block as a SuspendLambda: create copies the block into a new
 * instance bound to a scope, and invoke creates one and starts it. invokeSuspend is a two-state
 * machine, where label 0 calls the block with the scope and this continuation, and label 1 is the
 * resume after the block suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that repeatOnLifecycle runs each time the lifecycle reaches the state: it runs the
 * wrapped suspend block with the repeat's coroutine scope as receiver.
 */
final class SuspendBlockHolder extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Function2 block;
  /**
   * Set by create before invokeSuspend runs; the constructor leaves it null.
   */
  private Object scope;
  private int label;

  /** {@code kind} 1 is the only block kind: run the wrapped block. */
  SuspendBlockHolder(Function2 block, Continuation completion, int kind) {
    // Arity 2 matches the Function2 this class implements.
    super(2, completion);
    this.block = block;
  }

  @Override
  public Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Label 0 is the first entry, and setting label to 1 before calling the block sends any resume
    // into the else branch.
    if (label == 0) {
      ResultKt.throwOnFailure(result);
      label = 1;
      if (block.invoke(scope, this) == suspended) {
        return suspended;
      }
    } else {
      // On resume a failed result is rethrown; otherwise the block's result is dropped and Unit is
      // returned.
      ResultKt.throwOnFailure(result);
    }
    return Unit.INSTANCE;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    SuspendBlockHolder created = new SuspendBlockHolder(block, completion, 1);
    created.scope = value;
    return created;
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((SuspendBlockHolder) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
