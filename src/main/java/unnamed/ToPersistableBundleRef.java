/*
 * Wraps a function reference to toPersistableBundle as a ResultDecoder, in two kinds: kind 0
 * (BLO_REF) targets Persistable, and any other kind (BHR_REF) targets TaskResult. decode calls
 * toPersistableBundle on its argument after a null check. equals and hashCode compare a freshly
 * built function reference against another adapter's delegate, so equality rests on the referenced
 * function rather than on the instance.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
final class ToPersistableBundleRef implements ResultDecoder, FunctionAdapter {
    public static final ToPersistableBundleRef BHR_REF = new ToPersistableBundleRef(1);
    public static final ToPersistableBundleRef BLO_REF = new ToPersistableBundleRef(0);
    private final int kind;

    public ToPersistableBundleRef(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on each call; the owner class is the only difference
        // between the kinds.
        if (this.kind != 0) {
            return new FunctionReferenceImpl(1, TaskResult.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0);
        }
        return new FunctionReferenceImpl(1, Persistable.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0);
    }

    @Override
    public final Object decode(Object obj) {
        if (this.kind != 0) {
            TaskResult taskResult = (TaskResult) obj;
            // A null argument throws NullPointerException before the call.
            taskResult.getClass();
            return taskResult.toPersistableBundle();
        }
        Persistable persistable = (Persistable) obj;
        persistable.getClass();
        return persistable.toPersistableBundle();
    }

    @Override
    public final boolean equals(Object other) {
        if (this.kind != 0) {
            // Any ResultDecoder that is also a FunctionAdapter can compare equal, not only this
            // class.
            if ((other instanceof ResultDecoder) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(new FunctionReferenceImpl(1, TaskResult.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0),
                        ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }
        if ((other instanceof ResultDecoder) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(new FunctionReferenceImpl(1, Persistable.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0),
                    ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from a reference built the same way as in equals, so the two stay
        // consistent.
        if (this.kind != 0) {
            return new FunctionReferenceImpl(1, TaskResult.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0).hashCode();
        }
        return new FunctionReferenceImpl(1, Persistable.class, "toPersistableBundle", "toPersistableBundle()Landroid/os/PersistableBundle;", 0).hashCode();
    }
}
