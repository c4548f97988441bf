/*
 * Wraps a persistable bundle as a regular callback input. Equality, hashing and the persisted form
 * all go by that one bundle, and toPersistableBundle returns it as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class RegularInput implements CallbackInput
{
    public final PersistableBundle bundle;

    public RegularInput(final PersistableBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof RegularInput && Intrinsics.areEqual(this.bundle, ((RegularInput)o).bundle);
    }
    
    @Override
    public int hashCode() {
        // Calls bundle.hashCode() directly, so a null bundle throws here.
        return this.bundle.hashCode();
    }
    
    @Override
    public PersistableBundle toPersistableBundle() {
        return this.bundle;
    }
    
    @Override
    public String toString() {
        return "RegularInput(bundle=" + this.bundle + ")";
    }
}
