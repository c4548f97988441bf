/*
 * Suspending three-argument lambda whose behaviour is chosen by mode. With mode 0 it emits the
 * given RequestState to the flow collector, then yields whether that state is not a
 * TerminalRequestState. With any other mode it emits the first StateValue in the given array that
 * differs from StateValues.DEFAULT, or DEFAULT when all match or the array is empty. invoke builds
 * a fresh instance per call, stores the collector and argument, and starts invokeSuspend; index
 * records whether the emit has already happened, so a resumed call goes straight to the result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class RequestCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    int index;
    Object data;
    private Object source;
    private final int mode;

    public RequestCoroutine(Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object flow, Object arg, Object continuation) {
        if (mode != 0) {
            FlowCollector flowCollector = (FlowCollector) flow;
            Object[] array = (Object[]) arg;
            Continuation continuation1 = (Continuation) continuation;
            // The three-argument constructor ignores its byte array, and this instance gets mode
            // 1.
            RequestCoroutine coroutine = new RequestCoroutine(continuation1, 1, null);
            coroutine.source = flowCollector;
            coroutine.data = array;
            return coroutine.invokeSuspend(Unit.INSTANCE);
        }
        FlowCollector flowCollector = (FlowCollector) flow;
        RequestState input = (RequestState) arg;
        Continuation continuation1 = (Continuation) continuation;
        RequestCoroutine coroutine = new RequestCoroutine(continuation1, 0);
        coroutine.source = flowCollector;
        coroutine.data = input;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.mode != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int index = this.index;
            // A failed resume rethrows here before any field is read.
            ResultKt.throwOnFailure(result);
            if (index == 0) {
                Object source = this.source;
                StateValue[] array = (StateValue[]) this.data;
                int length = array.length;
                int i = 0;
                StateValue candidate;
                // Emit the first value that differs from the default, or the default itself
                while (true) {
                    if (i >= length) {
                        candidate = null;
                        break;
                    }
                    candidate = array[i];
                    if (!Intrinsics.areEqual(candidate, StateValues.DEFAULT)) {
                        break;
                    }
                    i++;
                }
                // E.g. [DEFAULT, B, C] emits B, while [] or [DEFAULT, DEFAULT] emits DEFAULT.
                StateValue selected = candidate == null ? StateValues.DEFAULT : candidate;
                // Set before emitting so a resume after suspension returns Unit instead of
                // emitting again.
                this.index = 1;
                if (((FlowCollector) source).emit(selected, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value;
        // Resumed after a suspended emit: the state was parked in source before emitting, so it is
        // read back from there.
        if (this.index != 0) {
            value = (RequestState) this.source;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector flowCollector = (FlowCollector) this.source;
            value = this.data;
            this.source = value;
            this.index = 1;
            if (flowCollector.emit(value, this) == suspended) {
                return suspended;
            }
        }
        // The boolean is boxed on return and is false only for a terminal state.
        return !(value instanceof TerminalRequestState);
    }

    public RequestCoroutine(Continuation continuation, int mode, byte[] bytes) {
        super(3, continuation);
        this.mode = mode;
    }
}
