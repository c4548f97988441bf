package unnamed;

import android.os.PersistableBundle;

/**
 * Reads values back from a PersistableBundle.
 */
public interface BundleCodec extends ResultDecoder {

    public Object fromBundle(PersistableBundle obj);

    public Object parseBundle(PersistableBundle obj);

    /** A raw value (a PersistableBundle or null) decoded through parseBundle. */
    @Override
    default Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }
}
