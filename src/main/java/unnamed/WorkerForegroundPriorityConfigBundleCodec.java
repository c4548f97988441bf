/*
 * Decodes a WorkerForegroundPriorityConfig from a PersistableBundle whose "priorities" entry is a
 * list read item by item. fromBundle and toBundle go through the shared BundleCodecs routines with
 * this codec.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority;
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class WorkerForegroundPriorityConfigBundleCodec implements BundleCodec {
    @Override
    public Object fromBundle(PersistableBundle bundle) {
        return BundleCodecs.decode(this, bundle);
    }

    public Object toBundle(Object obj) {
        return BundleCodecs.encode(this, obj);
    }

    @Override
    public Object parseBundle(PersistableBundle persistableBundle) {
        // A null bundle throws NullPointerException before anything is read.
        persistableBundle.getClass();
        // Each list entry is decoded by a new WorkerForegroundPriorityBundleCodec, so each entry
        // is read as a WorkerForegroundPriority.
        Iterable i = BundleCodecs.readList(persistableBundle, "priorities", new WorkerForegroundPriorityBundleCodec());
        List priorities;
        // A missing list falls back to an empty list; null entries in a present list are dropped, so the
        // result never contains nulls.
        if (i != null) {
            Collection arrayList = new ArrayList();
            for (Object next : i) {
                if (next != null) {
                    arrayList.add(next);
                }
            }
            priorities = (List) arrayList;
        } else {
            priorities = EmptyList.INSTANCE;
        }
        return new WorkerForegroundPriorityConfig(priorities);
    }
}
