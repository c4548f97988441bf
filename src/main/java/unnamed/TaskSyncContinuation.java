/*
 * Suspended-call frame for SuspendStep.step. It stores the result it is resumed with, flags the
 * label's top bit while keeping the state bits, and runs step again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskSyncContinuation extends ContinuationImpl {
    Object result;
    int label;
    final SuspendStep owner;

    public TaskSyncContinuation(SuspendStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.step(null, this);
    }
}
