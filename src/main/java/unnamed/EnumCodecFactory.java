/*
 * Builds EnumBundleCodec instances from enum entries and a fallback value, which is used when a
 * stored name matches no entry.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import android.os.PersistableBundle;

public final class EnumCodecFactory implements PersistableBundleConverter {

    public static final BundleCodec enumCodec(EnumEntries entries, Enum defaultValue) {
        return new EnumBundleCodec(entries, defaultValue);
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        throw null;
    }

    @Override
    public final BundleConverter wrapped() {
        throw null;
    }
}
