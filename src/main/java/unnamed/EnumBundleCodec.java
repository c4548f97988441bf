/*
 * Decodes an enum constant from a bundle that holds its name. parseBundle walks the entries in
 * order and returns the first whose getName equals the stored string; if none matches, it returns
 * defaultValue. Each entry is cast to NamedPersistable, so entries must implement it. fromBundle
 * and decode go through the shared BundleCodecs helpers.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import android.os.PersistableBundle;

import java.util.Iterator;

public final class EnumBundleCodec implements BundleCodec {

    final EnumEntries enumValues;

    final Enum defaultValue;

    public EnumBundleCodec(EnumEntries enumValues, Enum defaultValue) {
        this.enumValues = enumValues;
        this.defaultValue = defaultValue;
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
    public final Object parseBundle(PersistableBundle persistableBundle) {
        EnumEntries entries = this.enumValues;
        // A bundle without a "value" string throws IllegalArgumentException before any entry is
        // checked.
        String unwrapString = StringBundleCodec.unwrapString(persistableBundle);
        Iterator listIteratorWrapper = new ListIteratorWrapper(entries);
        Object next = null;
        Enum match = null;
        // Find the entry whose name matches the stored string
        while (true) {
            if (!listIteratorWrapper.hasNext()) {
                break;
            }
            next = (Enum) listIteratorWrapper.next();
            if (Checks.areEqual(((NamedPersistable) (Enum) next).getName(), unwrapString)) {
                match = (Enum) next;
                break;
            }
        }

        // For example, a stored name that no entry has yields defaultValue rather than null.
        return match == null ? this.defaultValue : match;
    }
}
