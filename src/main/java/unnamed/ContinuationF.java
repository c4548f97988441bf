package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.updateScopeAsync. Resuming stores the result and calls
 * updateScopeAsync with null arguments, because the resumed call goes on from the label and result
 * kept here.
 */
final class ContinuationF extends ContinuationImpl {
    public ContinuationF(SessionStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }


    final SessionStore store;

    Object result;

    int label;

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;

        return this.store.updateScopeAsync(null, null, this);
    }
}
