/*
 * Collects entries in a LinkedHashMap, which keeps insertion order, and turns them into a
 * PersistableBundle on demand. Each call builds a new MapBundleConverter over the current entries.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.LinkedHashMap;
import java.util.Map;

final class PersistableMapBuilder implements Persistable {
    public final Map entries = new LinkedHashMap();

    public PersistableMapBuilder() {
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return new MapBundleConverter(PersistableString.CODEC, Persistable.DEFAULT_ADAPTER).mapToBundle(this.entries);
    }
}
