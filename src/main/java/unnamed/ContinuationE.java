package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.updateScope: the key, value and writer kept across
 * suspension. Resuming stores the result and calls updateScope with null arguments, because the
 * resumed call works from these fields.
 */
final class ContinuationE extends ContinuationImpl {
    public ContinuationE(SessionStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }


    final SessionStore store;

    Object key;

    Object value;

    Object result;

    int label;

    BundleWriter writer;

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;

        return this.store.updateScope(null, null, null, this);
    }
}
