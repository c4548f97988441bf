/*
 * Wraps a string marked as sensitive. Equality and hashing go by the string's value, and toString
 * prints the value in full.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SensitiveString implements MaybeSensitiveString {
    
    private final String value;

    public SensitiveString(final String value) {
        this.value = value;
    }
    
    @Override
    public String getValue() {
        return this.value;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof SensitiveString && Intrinsics.areEqual(this.value, ((SensitiveString)o).value);
    }
    
    @Override
    public int hashCode() {
        // Calls value.hashCode() directly, so a null value throws NullPointerException here.
        return this.value.hashCode();
    }
    
    @Override
    public String toString() {
        return "SensitiveString(" + this.value + ")";
    }
}
