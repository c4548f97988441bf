package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.write. On resumption it keeps the result and calls write
 * again with itself, and write then goes on from the label saved here.
 */
final class ContinuationA extends ContinuationImpl {
    public ContinuationA(SessionStore store, Continuation completion) {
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

        return this.store.write(this);
    }
}
