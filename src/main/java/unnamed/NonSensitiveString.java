/*
 * Wraps a string marked as not sensitive. Equality and hashing go by the string's value, and
 * toString prints the value in full.
 */
package unnamed;

import java.util.Objects;

public final class NonSensitiveString implements MaybeSensitiveString {

    public final String value;

    public NonSensitiveString(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof NonSensitiveString == false) return false;
        return Objects.equals(((NonSensitiveString) object).value, this.value);
    }

    @Override
    public int hashCode() {
        // Calls value.hashCode() directly, so a null value throws NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "NonSensitiveString(" + this.value + ")";
    }
}
