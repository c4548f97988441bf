/*
 * Holds one string as a Persistable value, stored as a bundle with the string under "value" via
 * StringBundleCodec.wrapString. Equality compares the held strings with Checks.areEqual and
 * accepts only other PersistableString objects. hashCode uses the string's own hash. CODEC reads
 * and writes this layout.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableString implements Persistable {

    public static final StringBundleCodec CODEC = new StringBundleCodec(0);

    private final String value;

    public PersistableString(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistableString)) {
            return false;
        }
        PersistableString persistableString = (PersistableString) obj;
        return Checks.areEqual(this.value, persistableString.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return StringBundleCodec.wrapString(this.value);
    }

    public final String toString() {
        return "PersistableString(value=" + this.value + ")";
    }
}
