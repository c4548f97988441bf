/*
 * Immutable wrapper around one validity flag; it is compared, hashed and printed by that flag
 * alone, so two instances with the same flag are interchangeable.
 */
package unnamed;

public final class AttachedResult {
    private final boolean valid;

    public AttachedResult(boolean valid) {
        this.valid = valid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedResult)) {
            return false;
        }
        AttachedResult attachedResult = (AttachedResult) obj;
        boolean z = attachedResult.valid;
        return this.valid == z;
    }

    public final int hashCode() {
        // Matches equals, which also uses only the flag.
        return Boolean.hashCode(this.valid);
    }

    public final String toString() {
        return "AttachedResult(valid=" + this.valid + ")";
    }
}
