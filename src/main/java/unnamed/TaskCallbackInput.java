/*
 * Wraps a persistable bundle as the task kind of callback input, and offers static readers that
 * take the callback's source node and key out of such a bundle. Equality, hashing and the
 * persisted form all use the one wrapped bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.PersistableBundle;

public final class TaskCallbackInput implements CallbackInput
{
    public final PersistableBundle bundle;

    public TaskCallbackInput(final PersistableBundle bundle) {
        this.bundle = bundle;
    }

    public static final NodeIdentity getCallbackSource(final PersistableBundle persistableBundle) {
        // The source entry is read through the node-identity adapter; a null result throws
        // IllegalStateException instead of returning null.
        final NodeIdentity nodeIdentity = (NodeIdentity)BundleCodecs.getAdapted(persistableBundle, "ci.KEY_SOURCE", PersistableAdapters.NODE_IDENTITY);
        if (nodeIdentity != null) {
            return nodeIdentity;
        }
        throw new IllegalStateException("Required value was null.");
    }
    
    public static final String getCallbackKey(final PersistableBundle persistableBundle) {
        final String string = persistableBundle.getString("ci.CALLBACK_KEY");
        String identity;
        if (string != null) {
            identity = string;
        }
        else {
            // With no explicit key entry, the key falls back to the source node's identity, so a
            // bundle with neither entry throws here.
            identity = getCallbackSource(persistableBundle).asNodeRef().identity();
        }
        return identity;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof TaskCallbackInput && Intrinsics.areEqual(this.bundle, ((TaskCallbackInput)o).bundle);
    }
    
    @Override
    public int hashCode() {
        return this.bundle.hashCode();
    }
    
    @Override
    public PersistableBundle toPersistableBundle() {
        return this.bundle;
    }
    
    @Override
    public String toString() {
        return "TaskCallbackInput(bundle=" + this.bundle + ")";
    }
}
