/*
 * Resumption record for EligibilityChecker.fetchPackages, holding the package name, package list,
 * retry count, index, attempt and Spec across suspensions; on resume it stores the result, sets
 * the sign bit of stateFlags and re-enters fetchPackages with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class ConstraintParamsContinuation extends ContinuationImpl {
    Object resultValue;
    String packageName;
    String[] packageNames;
    int retryCount;
    int stateFlags;
    int index;

    int attempt;

    Spec callback;

    final EligibilityChecker owner;

    public ConstraintParamsContinuation(EligibilityChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPackages(null, 0, this);
    }
}
