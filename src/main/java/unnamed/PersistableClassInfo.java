/*
 * Writes a name, a canonical name and a data map into one bundle. The two strings go under "NAME"
 * and "CANONICAL_NAME". The map goes under "DATA", with keys encoded by PersistableString.CODEC
 * and values by PersistableBundleWrapper.CODEC.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Map;

public final class PersistableClassInfo implements Persistable {

    private final String name;

    private final String canonicalName;

    private final Map data;

    public PersistableClassInfo(String name, String canonicalName, Map data) {
        this.name = name;
        this.canonicalName = canonicalName;
        this.data = data;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("NAME", this.name);
        persistableBundle.putString("CANONICAL_NAME", this.canonicalName);
        BundleCodecs.writeValue(persistableBundle, "DATA", this.data, new MapBundleConverter(PersistableString.CODEC, PersistableBundleWrapper.CODEC));
        return persistableBundle;
    }
}
