/*
 * Encodes a list as a bundle that holds its size under "size". Each element goes through the
 * element converter under a key built from its index and "item_", the same layout ListBundleCodec
 * reads. DEFAULT uses Persistable.DEFAULT_ADAPTER for elements.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Iterator;
import java.util.List;

public final class ListBundleConverter implements PersistableBundleConverter {

    public static final ListBundleConverter DEFAULT = new ListBundleConverter(Persistable.DEFAULT_ADAPTER);

    private final BundleConverter elementConverter;

    public ListBundleConverter(BundleConverter elementConverter) {
        this.elementConverter = elementConverter;
    }

    public final PersistableBundle listToBundle(List list) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("size", list.size());
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // nextIndex is computed ahead, but the key uses the current zero-based index, so the
            // first element goes under index 0.
            int nextIndex = index + 1;
            // Index wrapped around past Integer.MAX_VALUE
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            BundleCodecs.writeValue(persistableBundle, StringConcat.concat(index, "item_"), next, this.elementConverter);
            index = nextIndex;
        }
        return persistableBundle;
    }

    @Override
    public final PersistableBundle toBundle(Object obj) {
        return listToBundle((List) obj);
    }

    @Override
    public final BundleConverter wrapped() {
        return new DelegatingBundleConverter(this);
    }
}
