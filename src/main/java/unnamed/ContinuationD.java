package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.getStories, keeping startTime and endTime across
 * suspension. Resuming stores the result and calls getStories again with itself, so it goes on
 * from the label saved here.
 */
final class ContinuationD extends ContinuationImpl {
    public ContinuationD(SessionStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }


    final SessionStore store;

    Object result;

    int label;

    long startTime;

    long endTime;

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;

        return this.store.getStories(this);
    }
}
