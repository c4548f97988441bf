/*
 * Suspended-call frame for TaskSyncer.step. It keeps the last resumed result and the state label,
 * and on resumption it hands itself back to step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class MetadataSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final TaskSyncer owner;

    public MetadataSyncContinuation(TaskSyncer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower state bits, which marks the frame as resumed before
        // step runs again.
        this.label |= 0x80000000;
        return this.owner.step(null, this);
    }
}
