/*
 * Continuation frame for TaskSyncer.step: on resume it records the result, marks label and calls
 * step again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final TaskSyncer taskSyncer;

    public ResultContinuation2(TaskSyncer taskSyncer, Continuation callback) {
        super(callback);
        this.taskSyncer = taskSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.taskSyncer.step(null, this);
    }
}
