/*
 * Property with a null key and null default whose readValue throws NullPointerException; the class
 * also holds a zero DEFAULT constant.
 */
package unnamed;

final class UnsupportedProperty extends SystemProperty {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected UnsupportedProperty() {
        super(null, null);
    }

    @Override // unnamed.SystemProperty
    public final Object readValue(String str) {
        throw null;
    }
}
