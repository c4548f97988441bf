/*
 * Encodes a map as a bundle with the entry count under "size". For each entry, in iteration order,
 * the key and the value are written under keys built from a running index with "key_" and "item_",
 * through separate key and value converters. Subclasses such as DefaultMapBundleConverter only
 * choose the converters.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Iterator;
import java.util.Map;

public class MapBundleConverter implements PersistableBundleConverter {

    public static final DefaultMapBundleConverter DEFAULT = new DefaultMapBundleConverter();

    private final BundleConverter keyConverter;

    private final BundleConverter valueConverter;

    public MapBundleConverter(BundleConverter keyConverter, BundleConverter valueConverter) {
        this.keyConverter = keyConverter;
        this.valueConverter = valueConverter;
    }

    public final PersistableBundle mapToBundle(Map map) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("size", map.size());
        Iterator iterator = map.entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BundleCodecs.writeValue(persistableBundle, StringConcat.concat(index, "key_"), entry.getKey(), this.keyConverter);
            BundleCodecs.writeValue(persistableBundle, StringConcat.concat(index, "item_"), entry.getValue(), this.valueConverter);
            // An entry's key and value share one index, which is how MapBundleCodec pairs them
            // again; an empty map writes only size 0.
            index++;
        }
        return persistableBundle;
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return mapToBundle((Map) obj);
    }

    @Override
    public final BundleConverter wrapped() {
        return new DelegatingBundleConverter(this);
    }
}
