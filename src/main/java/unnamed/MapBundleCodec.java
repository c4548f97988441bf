/*
 * Decodes a map from the layout MapBundleConverter writes: a "size" count, then for each index a
 * "key_" entry and an "item_" entry, read through the key and value codecs. Entries go into a
 * MapBuilder in index order, and its built map is returned.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;
import android.os.PersistableBundle;

import java.util.Map;

public final class MapBundleCodec implements BundleCodec {

    private final BundleCodec keyCodec;

    private final BundleCodec valueCodec;

    public MapBundleCodec(BundleCodec keyCodec, BundleCodec bundleCodec) {
        this.keyCodec = keyCodec;
        this.valueCodec = bundleCodec;
    }

    @Override
    public final Object fromBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.fromBundle(this, persistableBundle);
    }

    @Override
    public final Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }

    @Override
    public final Map parseBundle(PersistableBundle persistableBundle) {
        MapBuilder mapBuilder = new MapBuilder();
        int size = persistableBundle.getInt("size");
        for (int index = 0; index < size; index++) {
            Object key = BundleCodecs.readValue(persistableBundle, StringConcat.concat(index, "key_"), this.keyCodec);
            // Unlike in ListBundleCodec, a null key or value is not replaced by a default. The
            // decode fails with IllegalStateException naming the index, so a missing key at index
            // 2 aborts the whole map.
            if (key == null) {
                throw new IllegalStateException(StringConcat.concat(index, "Missing key in persistable map "));
            }
            Object value = BundleCodecs.readValue(persistableBundle, StringConcat.concat(index, "item_"), this.valueCodec);
            if (value == null) {
                throw new IllegalStateException(StringConcat.concat(index, "Missing value in persistable map "));
            }
            mapBuilder.put(key, value);
        }
        return mapBuilder.build();
    }
}
