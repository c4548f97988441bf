/*
 * Resumption record for the suspending fetchBrowser of EligibilityChecker: it keeps the session
 * and the last result, sets the sign bit of stateFlags, and passes itself straight back to
 * fetchBrowser when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class BrowserChoiceContinuation extends ContinuationImpl {
    java.lang.Object resultValue;
    int stateFlags;
    Session session;

    final EligibilityChecker owner;

    public BrowserChoiceContinuation(EligibilityChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchBrowser(this);
    }
}
