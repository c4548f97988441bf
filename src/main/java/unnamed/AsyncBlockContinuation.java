/*
 * Wraps a two-argument suspend block as a coroutine body and sends its outcome to one of two
 * places, chosen by flag. With flag non-zero the outcome goes to a ResultCompleter. A normal value
 * completes it, and a CancellationException marks it cancelled and cancels any pending future. Any
 * other throwable completes it exceptionally. With flag zero the block's value is returned
 * directly, and an Exception is stored in the BaseTask's failure holder before being rethrown
 * wrapped. invoke builds a new instance through create, which carries the scope over as receiver,
 * then steps that instance with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class AsyncBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final Function2 delegate;
    /**
     * Scope handed over by create; it is read only on the first step (label 0) and passed to the
     * block as its first argument.
     */
    private Object receiver;
    /**
     * Resume point: 0 before the block is called, 1 once it has been called.
     */
    int label;
    /**
     * Holds a BaseTask or a ResultCompleter to match flag; each branch casts it to its own type,
     * so a mismatch fails with ClassCastException.
     */
    final Object result;
    /**
     * Non-zero selects the completer path and zero the task path; create passes it on as 1 or 0.
     */
    private final int flag;

    public AsyncBlockContinuation(Function2 block, BaseTask task, Continuation completion, int flag) {
        super(2, completion);
        this.flag = flag;
        this.delegate = block;
        this.result = task;
    }
    public AsyncBlockContinuation(Function2 block, ResultCompleter completer, Continuation completion, int flag) {
        super(2, completion);
        this.flag = flag;
        this.delegate = block;
        this.result = completer;
    }



    @Override
    public final Object invoke(Object scope, Object continuation) {
        if(this.flag !=0){
            // The work runs on the copy that create returns, never on this instance, so each call
            // starts at label 0 with its own receiver.
            Continuation created = this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit = Unit.INSTANCE;
            return ((AsyncBlockContinuation)created).invokeSuspend(unit);

        }
        Continuation created = this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return ((AsyncBlockContinuation)created).invokeSuspend(unit);


    }



    @Override
    public final Object invokeSuspend(Object outcome) {

        if(this.flag !=0){
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed first resume is not routed to the completer
            CoroutineScope scope = null;
            if (this.label == 0) {
                ResultKt.throwOnFailure(outcome);
                scope = (CoroutineScope) this.receiver;
            }
            try {
                if (this.label != 0){
                    // Resumed after the block suspended: a failure value is rethrown into the
                    // catches below, and a success value falls through to complete.
                    ResultKt.throwOnFailure(outcome);
                } else{
                    Function2 block = this.delegate;
                    // label is set before the call so that, if the block suspends, the later
                    // resume skips to the result check instead of calling the block again.
                    this.label = 1;
                    outcome = block.invoke(scope, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                ((ResultCompleter) this.result).complete(outcome);

            } catch (CancellationException cancellationException) {
                ResultCompleter completer = (ResultCompleter) this.result;
                completer.cancelled = true;
                PendingTask pending = completer.pending;
                // onCancelled runs only when cancelling the pending future succeeds; a null
                // pending or a future that cannot be cancelled leaves just the cancelled mark.
                if (pending != null && pending.future.cancel(true)) {
                    completer.onCancelled();
                }

                // Cancellation ends this coroutine normally with Unit instead of propagating to
                // the completion.
                return Unit.INSTANCE;

            } catch (Throwable throwable) {
                ((ResultCompleter) this.result).completeExceptionally(throwable);

            }
                // After the completer is completed or failed, the coroutine ends with Unit, so the
                // block's value reaches callers only through the completer.
                return Unit.INSTANCE;


        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception failure;
        // A failed first resume is not recorded as an async failure
        CoroutineScope scope = null;
        if (this.label == 0) {
            ResultKt.throwOnFailure(outcome);
            scope = (CoroutineScope) this.receiver;
        }
        try {
            if(this.label == 0){
                Function2 block = this.delegate;
                this.label = 1;
                Object value = block.invoke(scope, this);
                // The suspension marker is passed straight up; the real value arrives later
                // through a resume with label 1.
                if (value == suspended){
                    return suspended;
                }
                return value;
            }
            // Resume after suspension: a failure is rethrown and caught below, and a success value
            // is returned unchanged.
            ResultKt.throwOnFailure(outcome);
            return outcome;

        } catch (Exception e){
            // Only Exception is caught here; an Error escapes as is and nothing is stored in
            // failure.
            failure = e;
            ((BaseTask) this.result).failure.set(failure);
        }

        // Reached only from the catch, so the cause is always the exception just stored.
        throw new IllegalStateException("Failed async due to exception", failure);



    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        if(this.flag !=0){
            // The copy shares the block and result sink with this instance; only the completion
            // and the receiver differ.
            Continuation created = new AsyncBlockContinuation(this.delegate, (ResultCompleter)this.result, (Continuation)completion, 1);
            ((AsyncBlockContinuation)created).receiver = value;
            return (Continuation)created;
        }
        Continuation created = new AsyncBlockContinuation(this.delegate, (BaseTask)this.result, (Continuation)completion, 0);
        ((AsyncBlockContinuation)created).receiver = value;
        return (Continuation)created;


    }
}
