/*
 * Callback that takes a Throwable and reacts to it. Kind 2 resumes a Continuation target with
 * Unit. Every other kind cancels a ListenableFuture target without interrupting it. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class CancelOnFailure implements DefaultValueFactory {
    private final int kind;
    final Object target;

    public CancelOnFailure(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The kind chosen at construction decides how target is cast. A target of the wrong type
        // for its kind, or a non-Throwable argument, throws ClassCastException here.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) o;
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) o;
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) o;
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Throwable th4 = (Throwable) o;
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
