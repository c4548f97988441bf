/*
 * Holds the suspended state of ChoicesEligibilityWorker.doWork. On resumption it records the
 * result in this object, sets the high bit of label, and calls doWork again with itself as the
 * continuation.
 */
package unnamed;

import com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  final ChoicesEligibilityWorker owner;

  public WorkerContinuation(ChoicesEligibilityWorker workerBase, Continuation completion) {
    super(completion);
    this.owner = workerBase;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.doWork(this);
  }
}
