/*
 * Treats a raw PersistableBundle as its own encoding. toBundle returns its input object itself,
 * cast to PersistableBundle, and parseBundle wraps the given bundle in a PersistableBundleWrapper.
 * The int constructor behaves the same as the no-argument one.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleCodec implements BundleCodec, PersistableBundleConverter {

    public PersistableBundleCodec() {
    }

    @Override
    public final Object fromBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.fromBundle(this, persistableBundle);
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return (PersistableBundle) obj;
    }

    @Override
    public final Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        return new PersistableBundleWrapper(persistableBundle);
    }

    @Override
    public final BundleConverter wrapped() {
        return new DelegatingBundleConverter(this);
    }

    public PersistableBundleCodec(int i) {
    }
}
