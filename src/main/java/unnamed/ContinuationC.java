package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Holds the resume state of SessionStore.getStory, with the key and value kept across suspension.
 * Resuming stores the result and calls getStory with a null argument, because the resumed call
 * works from this state.
 */
final class ContinuationC extends ContinuationImpl {
    public ContinuationC(SessionStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }


    final SessionStore store;

    Object result;

    int label;

    String key;

    String value;

    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;

        return this.store.getStory(null, this);
    }
}
