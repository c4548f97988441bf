/*
 * Holds the suspended state of the flow's runFirst, including the long counters kept across
 * suspension points, and re-enters runFirst on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SyncContinuation extends ContinuationImpl {
  final OnboardingTaskFlow flow;
  long offset;
  long count;
  long total;
  TaskJob childJob;
  TaskJob job;
  Object value;
  Object result;
  int label;

  public SyncContinuation(OnboardingTaskFlow onboardingTaskFlow, Continuation continuation) {
    super(continuation);
    this.flow = onboardingTaskFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit tells runFirst that it is resuming with this object and should restore its
    // state from these fields.
    label |= Integer.MIN_VALUE;
    return flow.runFirst(null, this);
  }
}
