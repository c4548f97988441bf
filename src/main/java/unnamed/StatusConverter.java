/*
 * Converts PersistableBundles to PrecalculationStatus values through an enum codec over all
 * PrecalculationStatus entries, with UNKNOWN passed as its default.
 */
package unnamed;

import android.os.PersistableBundle;

public final class StatusConverter implements BundleCodec {
    private final BundleCodec converter = EnumCodecFactory.enumCodec(PrecalculationStatus.ENTRIES, PrecalculationStatus.UNKNOWN);

    @Override
    public final PrecalculationStatus fromBundle(PersistableBundle bundle) {
        bundle.getClass();
        // fromBundle and decode go through BundleCodecs.decodeWith, whereas parseBundle calls the
        // enum codec directly.
        return (PrecalculationStatus) BundleCodecs.decodeWith(this.converter, bundle);
    }

    @Override
    public final PrecalculationStatus parseBundle(PersistableBundle bundle) {
        bundle.getClass();
        return (PrecalculationStatus) this.converter.parseBundle(bundle);
    }

    @Override
    public final Object decode(Object input) {
        return fromBundle((PersistableBundle) input);
    }
}
