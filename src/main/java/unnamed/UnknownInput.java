/*
 * Wraps a persistable bundle as a callback input of unrecognised type. Equality, hashing and the
 * persisted form all go by that bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class UnknownInput implements CallbackInput
{
    public final PersistableBundle bundle;

    public UnknownInput(final PersistableBundle bundle) {
        this.bundle = bundle;
    }

    public static final String getType(final PersistableBundle persistableBundle) {
        // Reads the declared type from ci.TYPE; a missing entry throws IllegalStateException
        // instead of returning null.
        final String string = persistableBundle.getString("ci.TYPE");
        if (string != null) {
            return string;
        }
        throw new IllegalStateException("Required value was null.");
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof UnknownInput && Intrinsics.areEqual(this.bundle, ((UnknownInput)o).bundle);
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
        return "UnknownInput(bundle=" + this.bundle + ")";
    }
}
