/*
 * Resumption frame for PrecalculationTask.runWork: invokeSuspend saves the resumed value, sets the
 * sign bit of state, and calls runWork again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class CallbackContinuation extends ContinuationImpl {
    Object value;
    int state;
    final PrecalculationTask owner;

    public CallbackContinuation(PrecalculationTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runWork(null, this);
    }
}
