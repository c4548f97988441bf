/*
 * One suspend lambda class that does one of four jobs, chosen by kind: kinds 0 and 1 clear a
 * MutablePreferences scope, kind 2 returns its scope unchanged, and any other kind reports whether
 * a SessionRunState differs from START. invoke uses create to build a copy bound to the given
 * scope and runs it right away with Unit, so each call works on its own instance. create picks the
 * constructor by kind and passes kinds 1 to 3 a null marker array.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class SessionStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    Object scope;
    private final int kind;

    public SessionStateSuspend(Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object component1, Object second) {
        Continuation continuation;
        // The cast follows kind: preferences for 0 and 1, none for 2, SessionRunState for the
        // rest; a scope of the wrong type fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                continuation = this.create((MutablePreferences) component1, (Continuation) second);
                break;
            case 1:
                continuation = this.create((MutablePreferences) component1, (Continuation) second);
                break;
            case 2:
                continuation = this.create(component1, (Continuation) second);
                break;
            default:
                continuation = this.create((SessionRunState) component1, (Continuation) second);
                break;
        }
        return ((SessionStateSuspend) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object param) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(param);
                ((MutablePreferences) this.scope).clear();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(param);
                ((MutablePreferences) this.scope).clear();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(param);
                // Kind 2 returns the scope it was created with, so the result is the same object
                // that was passed to invoke.
                return this.scope;
            }
            default: {
                ResultKt.throwOnFailure(param);
                // Compares by reference with START: a START scope gives false and any other run
                // state gives true, boxed as a Boolean.
                return (SessionRunState) this.scope != SessionRunState.START;
            }
        }
    }

    @Override
    public Continuation create(Object component1, Continuation second) {
        SessionStateSuspend lambda;
        switch (this.kind) {
            // Any kind other than 0, 1 or 2, negative ones included, becomes kind 3, which keeps
            // the run-state check.
            case 0:
                lambda = new SessionStateSuspend(second, 0);
                break;
            case 1:
                lambda = new SessionStateSuspend(second, 1, (byte[]) null);
                break;
            case 2:
                lambda = new SessionStateSuspend(second, 2, (char[]) null);
                break;
            default:
                lambda = new SessionStateSuspend(second, 3, (short[]) null);
                break;
        }
        // scope must be set before invokeSuspend runs, because every kind reads it there.
        lambda.scope = component1;
        return lambda;
    }

    public SessionStateSuspend(Continuation completion, int kind, byte[] marker) {
        super(2, completion);
        this.kind = kind;
    }

    public SessionStateSuspend(Continuation completion, int kind, char[] marker) {
        super(2, completion);
        this.kind = kind;
    }

    public SessionStateSuspend(Continuation completion, int kind, short[] marker) {
        super(2, completion);
        this.kind = kind;
    }
}
