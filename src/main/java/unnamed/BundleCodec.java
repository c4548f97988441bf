package unnamed;

import android.os.PersistableBundle;

/**
 * Reads values back from a PersistableBundle.
 */
public interface BundleCodec extends ResultDecoder {

    public Object fromBundle(PersistableBundle obj);

    public Object parseBundle(PersistableBundle obj);
}
