package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.remove, including the key and reader kept across
 * suspension. Resuming stores the result and calls remove with null arguments, because the resumed
 * call works from the state kept here.
 */
final class ContinuationB extends ContinuationImpl {
    public ContinuationB(SessionStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }


    final SessionStore store;

    Object result;

    int label;

    String key;

    BundleReader reader;

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;

        return this.store.remove(null, null, this);
    }
}
