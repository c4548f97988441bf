/*
 * Wraps a PersistableBundle as a Persistable value and returns the held bundle itself from
 * toPersistableBundle. Equality, hash code and text delegate to BundleUtils on the held bundle.
 * Two wrappers are equal only when bundleEquals accepts their bundles, and an object of any other
 * type is never equal.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleWrapper implements Persistable {

    public static final PersistableBundleCodec CODEC = new PersistableBundleCodec(0);

    public PersistableBundleWrapper(PersistableBundle bundle) {
        this.bundle = bundle;
    }

    public final PersistableBundle bundle;

    public final boolean equals(Object obj) {
        return obj instanceof PersistableBundleWrapper && BundleUtils.bundleEquals(this.bundle, ((PersistableBundleWrapper) obj).bundle);
    }

    public final int hashCode() {
        return BundleUtils.bundleHashCode(this.bundle);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return this.bundle;
    }

    public final String toString() {
        return "PersistablePersistableBundle(" + BundleUtils.bundleToString(this.bundle) + ")";
    }
}
