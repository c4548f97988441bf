/*
 * Value holder for an action string and an extras map, compared by both fields.
 */
package unnamed;

import java.util.Map;

public final class IntentData {
    public final String action;
    private final Map extras;

    public IntentData(String action, Map extras) {
        this.action = action;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntentData)) return false;
        IntentData that = (IntentData) other;
        if (!Checks.equal(this.action, that.action)) return false;
        if (!Checks.equal(this.extras, that.extras)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Extras must be non-null or this throws; a null action counts as 0, so the result is the
        // extras hash plus 31 times the action hash.
        return this.extras.hashCode() + (this.action == null ? 0 : this.action.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "IntentData(action=" + this.action + ", extras=" + this.extras + ")";
    }
}
