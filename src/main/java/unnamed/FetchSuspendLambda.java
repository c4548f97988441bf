/*
 * A one-step coroutine state machine: the first entry starts store.load, and a resumed entry
 * returns what load finished with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** suspend () -> the state the store loads for the request (the single value of a fetch flow). */
public final class FetchSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
  private final TaskStore store;
  private final TaskRequest request;
  private int label;

  public FetchSuspendLambda(TaskStore store, TaskRequest request, Continuation continuation) {
    super(1, continuation);
    this.store = store;
    this.request = request;
  }

  @Override
  public Object invokeSuspend(Object result) {
    if (label == 0) {
      ResultKt.throwOnFailure(result);
      label = 1;
      // load gets this lambda as its continuation; if it suspends, the lambda is later resumed
      // with its result and takes the second branch.
      return store.load(request, this);
    }
    ResultKt.throwOnFailure(result);
    return result;
  }

  @Override
  public Continuation create(Continuation completion) {
    // Each invoke builds a fresh copy, so label starts at 0 for every run.
    return new FetchSuspendLambda(store, request, completion);
  }

  @Override
  public Object invoke(Object completion) {
    return ((FetchSuspendLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
