/*
 * Holds the suspended state of the flow's runSecond and re-enters that method when the coroutine
 * resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RunSecondContinuation extends ContinuationImpl {
  final OnboardingTaskFlow flow;
  TaskJob childJob;
  TaskJob job;
  Object result;
  int label;

  public RunSecondContinuation(OnboardingTaskFlow onboardingTaskFlow, Continuation continuation) {
    super(continuation);
    this.flow = onboardingTaskFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit tells runSecond that it is resuming with this object and should restore its
    // state from these fields.
    label |= Integer.MIN_VALUE;
    return flow.runSecond(null, this);
  }
}
