/*
 * Identifies a precalculated result by a task's class info and an extra key, and persists both.
 * toPersistableBundle writes the task's own bundle under task and the key string under extraKey.
 * Equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class PrecalculatedResult implements Persistable, PersistableType {
    private final PersistableClassInfo task;
    private final String extraKey;

    public PrecalculatedResult(PersistableClassInfo task, String extraKey) {
        // Rejects a null extraKey up front with NullPointerException, since hashCode and the
        // bundle both read it.
        extraKey.getClass();
        this.task = task;
        this.extraKey = extraKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecalculatedResult)) {
            return false;
        }
        PrecalculatedResult that = (PrecalculatedResult) o;
        if (!Intrinsics.areEqual(this.task, that.task)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraKey, that.extraKey);
    }

    @Override
    public final int hashCode() {
        // E.g. task hash 2 and key hash 5 give 2*31+5 = 67.
        return this.extraKey.hashCode() + (this.task.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PPrecalculatedResult(task=" + this.task + ", extraKey=" + this.extraKey + ")";
    }

    @Override // Persistable
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putPersistableBundle("task", PersistableAdapters.classInfoToBundle(this.task));
        bundle.putString("extraKey", this.extraKey);
        return bundle;
    }
}
