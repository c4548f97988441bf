/*
 * Reads a WaitingScreenConfig from the "contract" string, which is null when the key is absent,
 * and hands this codec to the shared BundleCodecs helpers for reading, writing and decoding.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.WaitingScreenConfig;

public final class WaitingScreenCodec implements BundleCodec {
    @Override
    public final Object parseBundle(PersistableBundle bundle) {
        String contract = bundle.getString("contract");
        return new WaitingScreenConfig(contract);
    }

    @Override
    public final Object fromBundle(PersistableBundle bundle) {
        return BundleCodecs.readWith(this, bundle);
    }

    public final Object toBundle(Object obj) {
        return BundleCodecs.writeWith(this, obj);
    }

    @Override
    public final Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }

}
