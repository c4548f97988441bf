/*
 * Wraps one PersistableBundle as a Persistable value. Equality, hashing and toString delegate to
 * the bundle, and toPersistableBundle returns the same bundle instance it holds, so changes made
 * to that bundle show through this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class PrecalculatedData implements Persistable {
    public final PersistableBundle data;

    public PrecalculatedData(PersistableBundle data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecalculatedData)) {
            return false;
        }
        PrecalculatedData other = (PrecalculatedData) o;
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // A null data bundle makes this throw NullPointerException.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "PrecalculatedData(data=" + this.data + ")";
    }

    @Override // Persistable
    @InternalOnboardingApi
    public final PersistableBundle toPersistableBundle() {
        return this.data;
    }
}
