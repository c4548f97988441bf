/*
 * Resumption record for EligibilityChecker.fetchCallback, carrying the package name, package list,
 * retry count, flags and Spec between suspensions; when resumed it saves the result, sets the sign
 * bit of stateFlags and calls fetchCallback again with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class EligibilityContinuation extends ContinuationImpl {
    java.lang.Object resultValue;
    String packageName;
    String[] packageNames;
    int retryCount;
    int stateFlags;
    int flags;

    Spec callback;

    final EligibilityChecker owner;

    public EligibilityContinuation(EligibilityChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchCallback(null, 0, this);
    }
}
