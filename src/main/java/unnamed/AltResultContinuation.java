/*
 * Resumption frame for ResultSource.awaitPendingResult: invokeSuspend stores the resumed value in
 * input and re-enters awaitPendingResult with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class AltResultContinuation extends ContinuationImpl {
    Object value;
    Object input;
    final ResultSource owner;
    int state;

    public AltResultContinuation(ResultSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit flags the frame as resumed and leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitPendingResult(this);
    }
}
