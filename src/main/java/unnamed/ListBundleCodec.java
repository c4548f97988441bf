/*
 * Decodes a list from an int under "size" plus one entry per index, stored under a key built from
 * the index and "item_". Each entry is read through the element codec. An entry that reads as null
 * is replaced by the default factory's value for that index, so the list gets one item for every
 * index below size.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.List;

public final class ListBundleCodec implements BundleCodec {

    private final BundleCodec elementCodec;

    private final DefaultValueFactory defaultFactory;

    public ListBundleCodec(BundleCodec bundleCodec) {
        this(bundleCodec, new ListFactory(16));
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
    public final List parseBundle(PersistableBundle persistableBundle) {
        List arrayListImpl = new ArrayListImpl();
        // PersistableBundle.getInt returns 0 for a missing "size", which gives an empty list.
        int size = persistableBundle.getInt("size");
        for (int index = 0; index < size; index++) {
            Object item = BundleCodecs.readValue(persistableBundle, StringConcat.concat(index, "item_"), this.elementCodec);
            // Missing entries are filled in by the default factory
            if (item == null) {
                item = this.defaultFactory.create(index);
            }
            arrayListImpl.add(item);
        }
        return CollectionUtils.build(arrayListImpl);
    }

    public ListBundleCodec(BundleCodec bundleCodec, DefaultValueFactory defaultValueFactory) {
        this.elementCodec = bundleCodec;
        this.defaultFactory = defaultValueFactory;
    }
}
