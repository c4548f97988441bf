/*
 * Resumption frame for ResultSource.awaitResult: invokeSuspend stores the resumed value, sets the
 * sign bit of state and calls awaitResult again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResultContinuation extends ContinuationImpl {
    Object value;
    int state;
    final ResultSource owner;

    public ResultContinuation(ResultSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
