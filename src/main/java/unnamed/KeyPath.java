/*
 * A value holding a list path, a label and a type. Two further fields, clDark and gradientAlphas,
 * are set to null by the only constructor. equals compares all five fields with Checks.areEqual,
 * hashCode folds the three set fields together, and toString prints all of them.
 */
package unnamed;

import java.util.List;

public final class KeyPath {
    public final String type;
    public final List path;
    public final String label;
    private final String clDark;
    private final List gradientAlphas;

    /**
     * The parameters arrive in the order path, label, type, which differs from the field order.
     */
    public KeyPath(final List path, final String label, final String type) {
        super();
        this.path = path;
        this.label = label;
        this.clDark = null;
        this.type = type;
        this.gradientAlphas = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof KeyPath)) {
            return false;
        }
        final KeyPath keyPath = (KeyPath) o;
        if (!Checks.areEqual(this.path, keyPath.path)) {
            return false;
        }
        if (!Checks.areEqual(this.label, keyPath.label)) {
            return false;
        }
        if (!Checks.areEqual(this.clDark, keyPath.clDark)) {
            return false;
        }
        if (!Checks.areEqual(this.type, keyPath.type)) {
            return false;
        }
        if (!Checks.areEqual(this.gradientAlphas, keyPath.gradientAlphas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path, label and type must all be non-null here, because hashCode is called on each of
        // them.
        final int hashCode = this.path.hashCode();
        // clDark and gradientAlphas are always null and contribute zero.
        return ((hashCode * 31 + this.label.hashCode()) * 961 + this.type.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LottieKeyPath(path=");
        sb.append(this.path);
        sb.append("");
        sb.append(this.label);
        sb.append(", clDark=");
        sb.append(this.clDark);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", gradientAlphas=");
        // A literal null is printed, which matches gradientAlphas, because the constructor always
        // sets it to null.
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
