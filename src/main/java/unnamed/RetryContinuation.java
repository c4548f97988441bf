/*
 * Coroutine continuation for AppChoicesManager.invokeWithRetry that keeps the call's locals,
 * attempt count and label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RetryContinuation extends ContinuationImpl
{
    Object receiver;
    Object argument;
    Object value;
    Object extra;
    int attempt;
    Object result;
    int label;
    final AppChoicesManager caller;

    public RetryContinuation(final AppChoicesManager caller, final Continuation continuation) {
        super(continuation);
        this.caller = caller;
    }

    // Stores the resumed value, flags the call as resumed and re-enters it.
    @Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
    	this.label |= Integer.MIN_VALUE;
    	// Re-enters with null arguments; the continuation passed last carries the suspended state.
    	return caller.invokeWithRetry(null, null, null, this);
	}
}
