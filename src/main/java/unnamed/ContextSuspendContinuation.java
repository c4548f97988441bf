/*
 * One-argument suspend lambda that, on its first step, hands a stored context and block to an
 * owner and returns what that owner returns. With flag non-zero the owner is a ComponentRunner,
 * run with a RunScope and a Function2. With flag zero it is a BaseTask whose execute gets an
 * Android Context and an untyped block. invoke copies the three stored values into a new instance
 * with the same flag and steps it with Unit. A resume after the owner suspended returns the
 * delivered value, rethrowing it if it is a failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;

public final class ContextSuspendContinuation extends SuspendLambda implements Function1<Object, Object> {
    final Object owner;
    final Object context;
    final Object block;
    /**
     * Step counter: 0 before the owner is called, then 1 on the runner path or 2 on the task path.
     */
    int state;
    private final int flag;

    public ContextSuspendContinuation(ComponentRunner componentRunner, RunScope runScope, Function2 block, Continuation completion, int flag) {
        super(1, completion);
        this.flag = flag;
        this.owner = componentRunner;
        this.context = runScope;
        this.block = block;
    }
    public ContextSuspendContinuation(BaseTask task, Context context, Object obj, Continuation continuation, int flag) {
        super(1, continuation);
        this.flag = flag;
        this.owner = task;
        this.context = context;
        this.block = obj;
    }


    @Override
    public final Object invoke(Object continuation) {

        if(this.flag !=0){
            Continuation completion = (Continuation)continuation;
            Object owner = this.owner;
            Object context = this.context;
            Object block = this.block;
            // A new instance per call keeps state at 0 for each run; the receiver itself is never
            // stepped.
            ContextSuspendContinuation created = new ContextSuspendContinuation((ComponentRunner)owner, (RunScope)context, (Function2)block, completion, 1);
            Unit unit = Unit.INSTANCE;
            return ((ContextSuspendContinuation)created).invokeSuspend(unit);
        }
        Continuation completion = (Continuation)continuation;
        Object owner = this.owner;
        Object context = this.context;
        Object block = this.block;
        ContextSuspendContinuation created = new ContextSuspendContinuation((BaseTask)owner, (Context)context, block, completion, 0);
        Unit unit = Unit.INSTANCE;
        return ((ContextSuspendContinuation)created).invokeSuspend(unit);



    }


    @Override
    public final Object invokeSuspend(Object outcome) {
        if(this.flag !=0){
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentState = this.state;
            // Checked before the state test, so a failure value is rethrown both on the first step
            // and on a resume.
            ResultKt.throwOnFailure(outcome);
            if(currentState !=0){
                return outcome;
            }
            Object owner = this.owner;
            Object context = this.context;
            Object block = this.block;
            // Set before the call so that a resume after suspension returns the result instead of
            // running the block again.
            this.state = 1;
            RunScope scope = (RunScope)context;
            Object value = ((ComponentRunner)owner).run(scope, (Function2)block, this);
            if(value == suspended){
                return suspended;
            }
            return value;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if(currentState !=0) {
                // Any state other than 0 or 1, in practice the 2 set below, is the resume after
                // execute suspended, so the delivered value is the answer.
                if (currentState != 1) {
                    ResultKt.throwOnFailure(outcome);
                    return outcome;
                }

        ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            ForwardingNodeRef details = ((BaseTask)this.owner).details;
            // No earlier result is kept, so the task is executed
            outcome = null;
        }
        // outcome is always null on the first step, so the task runs here; state moves to 2 first
        // so that the resume takes the early return above. On state 1 a null resume value also
        // runs the task, while any other value is returned.
        if (outcome == null) {
            Object owner = this.owner;
            Object context = this.context;
            Object block = this.block;
            this.state = 2;
            Context androidContext = (Context)context;
            outcome = ((BaseTask)owner).execute(androidContext, block, this);
            if (outcome == suspended) {
                return suspended;
            }

            return outcome;
        }

        return outcome;


    }
}
