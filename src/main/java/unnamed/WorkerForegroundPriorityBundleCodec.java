/*
 * Decodes a WorkerForegroundPriority from a PersistableBundle holding the int keys "workerId" and
 * "priority". fromBundle and toBundle delegate to the shared BundleCodecs routines with this
 * codec.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority;

public final class WorkerForegroundPriorityBundleCodec implements BundleCodec {
    @Override
    public Object fromBundle(PersistableBundle bundle) {
        return BundleCodecs.decode(this, bundle);
    }

    public Object toBundle(Object obj) {
        return BundleCodecs.encode(this, obj);
    }

    @Override
    public Object parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        // If either key is missing, getRequiredInt throws NoSuchElementException.
        return new WorkerForegroundPriority(BundleExtensions.getRequiredInt(persistableBundle, "workerId"), BundleExtensions.getRequiredInt(persistableBundle, "priority"));
    }
}
