/*
 * Two-argument suspend lambda whose body does nothing and finishes at once with Unit, unless it is
 * resumed with a failure, which is rethrown. Both invoke and create ignore the first argument and
 * build a new instance bound only to the given completion.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        Unit unit = Unit.INSTANCE;
        return unit;
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation created = (Continuation)(new EmptySuspendLambda((Continuation)continuation));
        Unit unit = Unit.INSTANCE;
        return ((EmptySuspendLambda)created).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation created = (Continuation)(new EmptySuspendLambda((Continuation)continuation));
        return (Continuation)created;
    }
}
